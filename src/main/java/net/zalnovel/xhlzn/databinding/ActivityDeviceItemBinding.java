/*
 * Holds typed references to the views of the activity_device_item layout: the pull-to-refresh
 * list, the no-data panel and the no-network panel. Callers get an instance from inflate, which
 * builds the layout and hands it to bind, or from bind on an existing view tree. bind checks that
 * every required child exists before it builds the object, so a returned binding never holds a
 * null field.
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

public final class ActivityDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView itemListview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ActivityDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView itemListview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet) {
    this.rootView = rootView;
    this.itemListview = itemListview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // done separately below, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_listview;
      PullToRefreshListView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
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

      return new ActivityDeviceItemBinding((LinearLayout) rootView, itemListview, llNodata,
          llNonet);
    }
    // This is reached only through a break, so id holds the first lookup that returned null. For
    // example, if ll_nodata is absent, the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
