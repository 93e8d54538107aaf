/*
 * Binds the activity_incominghis layout. inflate produces the tree, and bind collects five
 * required views (listview, ll_nodata, ll_nonet, top_scan_btn and top_scan_ll) into one holder
 * together with the LinearLayout root. Callers reach the views through the public final fields,
 * and getRoot returns the same root that was bound.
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
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivityIncominghisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final TextView topScanBtn;

  @NonNull
  public final LinearLayout topScanLl;

  private ActivityIncominghisBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull TextView topScanBtn, @NonNull LinearLayout topScanLl) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.topScanBtn = topScanBtn;
    this.topScanLl = topScanLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncominghisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncominghisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_incominghis, parent, false);
    // attachToParent true needs a non-null parent; the inflater itself never attaches, so this
    // addView is the only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncominghisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so on break it holds the id that failed. For
    // example, if listview and ll_nodata are found but ll_nonet is not, id is R.id.ll_nonet and
    // the message carries its name.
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

      id = R.id.top_scan_btn;
      TextView topScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (topScanBtn == null) {
        break missingId;
      }

      id = R.id.top_scan_ll;
      LinearLayout topScanLl = ViewBindings.findChildViewById(rootView, id);
      if (topScanLl == null) {
        break missingId;
      }

      return new ActivityIncominghisBinding((LinearLayout) rootView, listview, llNodata, llNonet,
          topScanBtn, topScanLl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
