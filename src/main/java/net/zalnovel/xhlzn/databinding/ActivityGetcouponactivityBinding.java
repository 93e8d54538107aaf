/*
 * Wraps the inflated activity_getcouponactivity layout and holds its eight required child views in
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up each view by id in a fixed order, then either builds the binding or throws
 * with the name of the first id it could not find. The constructor is private, so bind is the only
 * way to get an instance, and its fields never change once set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityGetcouponactivityBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it so the caller can pass it to setContentView or add it
   * to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCouponNumber;

  @NonNull
  public final GridView gridviewMoreCoupon;

  @NonNull
  public final LinearLayout llMycoupon;

  @NonNull
  public final TextView tvCouponAction;

  @NonNull
  public final TextView tvDollow;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ActivityGetcouponactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCouponNumber, @NonNull GridView gridviewMoreCoupon,
      @NonNull LinearLayout llMycoupon, @NonNull TextView tvCouponAction, @NonNull TextView tvDollow,
      @NonNull TextView tvLimit, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etCouponNumber = etCouponNumber;
    this.gridviewMoreCoupon = gridviewMoreCoupon;
    this.llMycoupon = llMycoupon;
    this.tvCouponAction = tvCouponAction;
    this.tvDollow = tvDollow;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityGetcouponactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetcouponactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false and adds the view afterwards, so bind always
    // receives the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_getcouponactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetcouponactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the id
    // it was looking for, so the code after the block can name it in the error.
    missingId: {
      id = R.id.et_coupon_number;
      EditText etCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCouponNumber == null) {
        break missingId;
      }

      id = R.id.gridview_more_coupon;
      GridView gridviewMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMoreCoupon == null) {
        break missingId;
      }

      id = R.id.ll_mycoupon;
      LinearLayout llMycoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMycoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_action;
      TextView tvCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAction == null) {
        break missingId;
      }

      id = R.id.tv_dollow;
      TextView tvDollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDollow == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGetcouponactivityBinding((LinearLayout) rootView, etCouponNumber,
          gridviewMoreCoupon, llMycoupon, tvCouponAction, tvDollow, tvLimit, tvPrice, tvTime);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so a missing tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
