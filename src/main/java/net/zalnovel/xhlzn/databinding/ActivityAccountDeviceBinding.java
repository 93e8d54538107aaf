/*
 * Binds the activity_account_device layout to three fields: a PullToRefreshListView and two
 * LinearLayout panels under the ids ll_nodata and ll_nonet. inflate creates the views from the
 * layout and hands the root to bind. bind looks up the three ids in order and builds the holder
 * only when all three are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityAccountDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ActivityAccountDeviceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAccountDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; addView then attaches the root
    // when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // PullToRefreshListView is a custom view type, so the view under listview must be that class
      // or the assignment fails with ClassCastException.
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

      // The root is cast only after all three children were found, so a non-LinearLayout root
      // gives ClassCastException here, not the missing-view error.
      return new ActivityAccountDeviceBinding((LinearLayout) rootView, listview, llNodata,
          llNonet);
    }
    // Reached only by break, with id set to the lookup that failed. For example, if only ll_nonet
    // is absent, the first two checks pass and the message names ll_nonet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
