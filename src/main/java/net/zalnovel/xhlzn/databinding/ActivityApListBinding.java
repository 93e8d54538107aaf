/*
 * Binds the activity_ap_list layout: a LinearLayout root holding a ListView and a
 * SwipeRefreshLayout, exposed as typed final fields. Both inflate overloads end in bind, which
 * resolves every child before the private constructor runs, so a returned instance holds no null
 * view.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityApListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAp;

  @NonNull
  public final SwipeRefreshLayout srlAp;

  private ActivityApListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAp,
      @NonNull SwipeRefreshLayout srlAp) {
    this.rootView = rootView;
    this.lvAp = lvAp;
    this.srlAp = srlAp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_ap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so if lv_ap and srl_ap are both absent the message names
    // lv_ap.
    missingId: {
      id = R.id.lv_ap;
      ListView lvAp = ViewBindings.findChildViewById(rootView, id);
      if (lvAp == null) {
        break missingId;
      }

      id = R.id.srl_ap;
      SwipeRefreshLayout srlAp = ViewBindings.findChildViewById(rootView, id);
      if (srlAp == null) {
        break missingId;
      }

      return new ActivityApListBinding((LinearLayout) rootView, lvAp, srlAp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
