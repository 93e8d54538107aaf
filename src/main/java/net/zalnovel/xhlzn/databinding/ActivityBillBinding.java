/*
 * Binds the activity_bill layout: a LinearLayout root with a PullToRefreshListView and two
 * LinearLayout panels, ll_nodata and ll_nonet. inflate produces the tree and passes its root to
 * bind, which resolves the three children in order and builds the instance only once all are
 * found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is given, so nothing is attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // Adding the root here, after inflating detached, keeps the variable pointing at the layout's
    // own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The list view is checked first, then ll_nodata, then ll_nonet; the first one not found
    // decides the id in the message.
    missingId: {
      id = R.id.listview;
      PullToRefreshListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_nonet;
      LinearLayout llNonet = ViewBindings.findChildViewById(rootView, id);
      if (llNonet == null) {
        break missingId;
      }

      return new ActivityBillBinding((LinearLayout) rootView, listview, llNodata, llNonet);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
