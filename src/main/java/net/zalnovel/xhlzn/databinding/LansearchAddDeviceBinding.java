/*
 * Binds the lansearch_add_device layout, whose root is a RelativeLayout. The inflate overloads
 * produce a view tree and pass its root to bind. bind resolves a list view, a button, an inner
 * RelativeLayout, a Toolbar and a title TextView. The resulting object only holds these
 * references; it keeps no other state and adds no listeners.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class LansearchAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView deviceListView;

  @NonNull
  public final Button searchDeviceBtn;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; only bind constructs this, after every child has been found, so none of the public
   * fields is ever null.
   */
  private LansearchAddDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView deviceListView, @NonNull Button searchDeviceBtn,
      @NonNull RelativeLayout searchRl, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.deviceListView = deviceListView;
    this.searchDeviceBtn = searchDeviceBtn;
    this.searchRl = searchRl;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LansearchAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are left for whichever container adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LansearchAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. If the inflater attached, it
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.lansearch_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LansearchAddDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view not
    // found. Lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.device_listView;
      ListView deviceListView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.search_device_btn;
      Button searchDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceBtn == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is by ID alone; if two descendants carry this ID, the one under the earliest
      // child of the root is returned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout; getRoot later returns
      // this same object.
      return new LansearchAddDeviceBinding((RelativeLayout) rootView, deviceListView,
          searchDeviceBtn, searchRl, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
