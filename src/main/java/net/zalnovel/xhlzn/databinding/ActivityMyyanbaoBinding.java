/*
 * Binds the activity_myyanbao layout, a LinearLayout root holding nine required views: an
 * EditText, a PullToRefreshListView, two LinearLayouts, a RelativeLayout title bar with an
 * ImageView and two TextViews, and a search TextView. inflate produces the view tree and delegates
 * to bind. bind finds each view by ID in field order and constructs the binding only when none is
 * missing. Otherwise it throws with the resource name of the first missing ID.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivityMyyanbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  /**
   * bind looks this up under R.id.mTitle_bar. titleBack, titleCenter and titleRight are searched
   * from the same root, not from this bar, so the lookups do not depend on which container holds
   * them.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; bind calls it once every lookup has succeeded, so no field can be null.
   */
  private ActivityMyyanbaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull RelativeLayout mTitleBar,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull TextView titleRight,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.mTitleBar = mTitleBar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyyanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyyanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which is what
    // bind casts and stores.
    View root = inflater.inflate(R.layout.activity_myyanbao, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyyanbaoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Nine lookups in the order et_search, listview, ll_nodata, ll_nonet, mTitle_bar, title_back,
    // title_center, title_right, tv_search. A null result breaks out with id unchanged; for
    // example, a layout without title_center ends here with id equal to R.id.title_center, and
    // title_right and tv_search are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyyanbaoBinding((LinearLayout) rootView, etSearch, listview, llNodata,
          llNonet, mTitleBar, titleBack, titleCenter, titleRight, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text uses the full resource name from getResourceName, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
