/*
 * Binds the activity_buyhistory layout, which has the same child types and ids as
 * ActivityBillBinding: a PullToRefreshListView plus ll_nodata and ll_nonet panels under a
 * LinearLayout root. Both inflate overloads finish in bind, and bind constructs the binding only
 * after every child has been found, so all public fields are non-null.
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

public final class ActivityBuyhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ActivityBuyhistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBuyhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false even when attachToParent is true, so the
    // returned view is the inflated root itself and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_buyhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyhistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, a layout lacking only ll_nonet passes the first two checks and breaks at the
    // third with id set to ll_nonet.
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

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityBuyhistoryBinding((LinearLayout) rootView, listview, llNodata, llNonet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
