/*
 * Binds the activity_account_log layout to three fields: a PullToRefreshListView and two
 * LinearLayout panels under the ids ll_nodata and ll_nonet. inflate creates the views from that
 * layout and hands the root to bind. bind looks up the three ids in order and returns the holder
 * only if each is present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityAccountLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ActivityAccountLogBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches through addView instead. Passing true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run listview, then ll_nodata, then ll_nonet. If listview and ll_nonet are both
      // absent, id still holds listview's value at the break, so only listview is reported.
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

      // The root is cast to LinearLayout only after the three lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityAccountLogBinding((LinearLayout) rootView, listview, llNodata, llNonet);
    }
    // id still holds the value whose lookup returned null, since each block sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
