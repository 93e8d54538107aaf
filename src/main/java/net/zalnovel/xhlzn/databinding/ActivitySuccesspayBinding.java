/*
 * Binds the activity_successpay layout, a LinearLayout root with two TextViews, paysuccess_back
 * and tv_price. inflate builds the tree and calls bind. bind looks both views up in that order and
 * builds the object only when both are found, otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivitySuccesspayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paysuccessBack;

  @NonNull
  public final TextView tvPrice;

  private ActivitySuccesspayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paysuccessBack, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.paysuccessBack = paysuccessBack;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccesspayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccesspayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout parameters; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_successpay, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccesspayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With only two lookups, a failure reports paysuccess_back if it is absent, and tv_price
    // otherwise.
    missingId: {
      id = R.id.paysuccess_back;
      TextView paysuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (paysuccessBack == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting here assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivitySuccesspayBinding((LinearLayout) rootView, paysuccessBack, tvPrice);
    }
    // getResourceName maps the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
