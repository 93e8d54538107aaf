/*
 * Gives typed access to the views of the get_wifi_list layout. Either inflate call builds the view
 * tree and passes it to bind, or a caller passes an existing tree to bind directly. bind finds
 * seven child views by ID and hands them to the private constructor, which stores them in public
 * final fields. No instance exists unless all seven children were found and the root is a
 * RelativeLayout.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class GetWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final ImageView searchWifiIv;

  @NonNull
  public final LinearLayout searchWifiLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ListView wifiListView;

  @NonNull
  public final LinearLayout wifilistNoneLayout;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * for null.
   */
  private GetWifiListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView refreshIv,
      @NonNull ImageView searchWifiIv, @NonNull LinearLayout searchWifiLl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTv,
      @NonNull ListView wifiListView, @NonNull LinearLayout wifilistNoneLayout) {
    this.rootView = rootView;
    this.refreshIv = refreshIv;
    this.searchWifiIv = searchWifiIv;
    this.searchWifiLl = searchWifiLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.wifiListView = wifiListView;
    this.wifilistNoneLayout = wifilistNoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to the RelativeLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static GetWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the inflated root rather than
    // parent, which bind needs; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.get_wifi_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetWifiListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported after the block.
    int id;
    missingId: {
      // id is written before each lookup because the code after the block reads it. If only
      // title_tv is absent, four lookups pass, id holds R.id.title_tv at the break, and the
      // message names that ID.
      id = R.id.refresh_iv;
      // The variable's type sets the cast on the found view, so a view of another class under this
      // ID throws ClassCastException instead of the missing-view exception.
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.search_wifi_iv;
      ImageView searchWifiIv = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiIv == null) {
        break missingId;
      }

      id = R.id.search_wifi_ll;
      LinearLayout searchWifiLl = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiLl == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wifi_list_view;
      ListView wifiListView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListView == null) {
        break missingId;
      }

      id = R.id.wifilist_none_layout;
      LinearLayout wifilistNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifilistNoneLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a non-RelativeLayout root
      // fails here with ClassCastException.
      return new GetWifiListBinding((RelativeLayout) rootView, refreshIv, searchWifiIv,
          searchWifiLl, swipeRefreshLayout, titleTv, wifiListView, wifilistNoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an absent view must catch NullPointerException, the type used
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
