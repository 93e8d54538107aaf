/*
 * Gives typed access to the views of the activity_selectcouponactivity layout, so callers do not
 * look up each child themselves. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up five child views in a fixed order and builds the holder only when all five are present.
 * If one is absent, it throws a NullPointerException that names the first absent id. The root
 * itself must be a LinearLayout, because bind casts it.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivitySelectcouponactivityBinding implements ViewBinding {
  /**
   * The same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The private constructor sets each public field once, and only bind calls it, after every
   * lookup has come back non-null, so no field of a returned binding is null.
   */
  @NonNull
  public final EditText etCouponNumber;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final PullToRefreshListView mpulltorefreshgridview;

  @NonNull
  public final TextView tvCouponAction;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivitySelectcouponactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCouponNumber, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull PullToRefreshListView mpulltorefreshgridview,
      @NonNull TextView tvCouponAction) {
    this.rootView = rootView;
    this.etCouponNumber = etCouponNumber;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.mpulltorefreshgridview = mpulltorefreshgridview;
    this.tvCouponAction = tvCouponAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcouponactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached. As with any LayoutInflater call without a
    // root, the layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcouponactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach, so during inflation parent only
    // supplies layout params. The addView below attaches the finished tree.
    View root = inflater.inflate(R.layout.activity_selectcouponactivity, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcouponactivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.et_coupon_number;
      EditText etCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCouponNumber == null) {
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

      id = R.id.mpulltorefreshgridview;
      PullToRefreshListView mpulltorefreshgridview = ViewBindings.findChildViewById(rootView, id);
      if (mpulltorefreshgridview == null) {
        break missingId;
      }

      id = R.id.tv_coupon_action;
      TextView tvCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySelectcouponactivityBinding((LinearLayout) rootView, etCouponNumber,
          llNodata, llNonet, mpulltorefreshgridview, tvCouponAction);
    }
    // getResourceName gives "package:type/entry", so a missing coupon field reads "Missing
    // required view with ID: net.zalnovel.xhlzn:id/et_coupon_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
