/*
 * Gives typed access to fourteen child views of the activity_rentcar layout: a CheckBox, three
 * LinearLayouts and ten TextViews under a LinearLayout root. Both inflate overloads inflate the
 * layout detached, add it to the parent only on request, and pass the root to bind. bind looks the
 * children up in field order and returns a binding only if every one is present; the first absent
 * id ends the search and is reported by resource name in a NullPointerException. All references
 * are final and assigned once in the private constructor.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityRentcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so callers can read or set its checked state directly through the field.
   */
  @NonNull
  public final CheckBox cbXieyi;

  /**
   * The three LinearLayout fields expose view groups rather than text, so callers can set click
   * listeners or visibility on a whole group at once.
   */
  @NonNull
  public final LinearLayout llRentBg;

  @NonNull
  public final LinearLayout llSelectCoupon;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final TextView textSumPrice;

  @NonNull
  public final TextView tvBuylater;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvRentPrice;

  @NonNull
  public final TextView tvRentPriceOld;

  @NonNull
  public final TextView tvRentcarDes;

  @NonNull
  public final TextView tvRentcarName;

  @NonNull
  public final TextView tvRentcarnotice;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Parameters are taken in the same order as bind looks the views up; the constructor only stores
   * them.
   */
  private ActivityRentcarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull LinearLayout llRentBg, @NonNull LinearLayout llSelectCoupon,
      @NonNull LinearLayout llXieyi, @NonNull TextView textGopay, @NonNull TextView textSumPrice,
      @NonNull TextView tvBuylater, @NonNull TextView tvCouponContent, @NonNull TextView tvRentPrice,
      @NonNull TextView tvRentPriceOld, @NonNull TextView tvRentcarDes,
      @NonNull TextView tvRentcarName, @NonNull TextView tvRentcarnotice, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.llRentBg = llRentBg;
    this.llSelectCoupon = llSelectCoupon;
    this.llXieyi = llXieyi;
    this.textGopay = textGopay;
    this.textSumPrice = textSumPrice;
    this.tvBuylater = tvBuylater;
    this.tvCouponContent = tvCouponContent;
    this.tvRentPrice = tvRentPrice;
    this.tvRentPriceOld = tvRentPriceOld;
    this.tvRentcarDes = tvRentcarDes;
    this.tvRentcarName = tvRentcarName;
    this.tvRentcarnotice = tvRentcarnotice;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies LayoutParams, and
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_rentcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentcarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen checks run from cb_xieyi to tv_xieyi; a layout missing both tv_rent_price and
      // tv_xieyi reports tv_rent_price, because it is reached first.
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.ll_rent_bg;
      LinearLayout llRentBg = ViewBindings.findChildViewById(rootView, id);
      if (llRentBg == null) {
        break missingId;
      }

      id = R.id.ll_select_coupon;
      LinearLayout llSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCoupon == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.text_sum_price;
      TextView textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_buylater;
      TextView tvBuylater = ViewBindings.findChildViewById(rootView, id);
      if (tvBuylater == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_rent_price;
      TextView tvRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_price_old;
      TextView tvRentPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_rentcar_des;
      TextView tvRentcarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRentcarDes == null) {
        break missingId;
      }

      id = R.id.tv_rentcar_name;
      TextView tvRentcarName = ViewBindings.findChildViewById(rootView, id);
      if (tvRentcarName == null) {
        break missingId;
      }

      id = R.id.tv_rentcarnotice;
      TextView tvRentcarnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentcarnotice == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Ten arguments share the TextView type, so swapping two of them would still compile but
      // bind each field to the wrong view; the order must match the constructor's parameters.
      return new ActivityRentcarBinding((LinearLayout) rootView, cbXieyi, llRentBg, llSelectCoupon,
          llXieyi, textGopay, textSumPrice, tvBuylater, tvCouponContent, tvRentPrice, tvRentPriceOld,
          tvRentcarDes, tvRentcarName, tvRentcarnotice, tvXieyi);
    }
    // Uses the id left by the last lookup attempt, which is the missing one, to name it in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
