/*
 * Wraps one inflated item_myorder_list layout and keeps typed references to nineteen of its child
 * views plus its LinearLayout root. Callers either use one of the two inflate overloads or pass an
 * already-inflated view to bind. Both paths end in bind, which looks up every child by id and
 * builds each instance through the private constructor. A missing child stops construction with an
 * exception naming that id, so a returned binding has every field set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was bound to. Binding a different item view needs a new call to bind.
 */
public final class ItemMyorderListBinding implements ViewBinding {
  /**
   * Root of the item layout. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvReturn;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llShopinfo;

  @NonNull
  public final TextView tvBuystate;

  @NonNull
  public final TextView tvBuyway;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvColorGuige;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuerenshouhuo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvWeikuan;

  /**
   * Private, so bind is the only way in. It receives only views that bind has already checked for
   * null, which is what lets every field carry NonNull.
   */
  private ItemMyorderListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvReturn,
      @NonNull ImageView ivPic, @NonNull LinearLayout llShopinfo, @NonNull TextView tvBuystate,
      @NonNull TextView tvBuyway, @NonNull TextView tvCancelOrder, @NonNull TextView tvColorGuige,
      @NonNull TextView tvExpress, @NonNull TextView tvLimitTime, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderNo, @NonNull TextView tvPay,
      @NonNull TextView tvPingjia, @NonNull TextView tvPrice, @NonNull TextView tvQuerenshouhuo,
      @NonNull TextView tvState, @NonNull TextView tvSumPrice, @NonNull TextView tvWeikuan) {
    this.rootView = rootView;
    this.itemTvReturn = itemTvReturn;
    this.ivPic = ivPic;
    this.llShopinfo = llShopinfo;
    this.tvBuystate = tvBuystate;
    this.tvBuyway = tvBuyway;
    this.tvCancelOrder = tvCancelOrder;
    this.tvColorGuige = tvColorGuige;
    this.tvExpress = tvExpress;
    this.tvLimitTime = tvLimitTime;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPingjia = tvPingjia;
    this.tvPrice = tvPrice;
    this.tvQuerenshouhuo = tvQuerenshouhuo;
    this.tvState = tvState;
    this.tvSumPrice = tvSumPrice;
    this.tvWeikuan = tvWeikuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from a parent and
   * is left detached.
   */
  @NonNull
  public static ItemMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching stays
    // false because LayoutInflater then returns the inflated root rather than the parent, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.item_myorder_list, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. parent must be non-null whenever attachToParent is true,
      // or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as its root is a LinearLayout holding all nineteen
   * ids. A wrong root type fails with a ClassCastException at the constructor call, not with the
   * missing-id message.
   */
  @NonNull
  public static ItemMyorderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that was not
      // found. Each lookup result is also cast to its declared type on assignment.
      id = R.id.item_tv_return;
      TextView itemTvReturn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReturn == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_shopinfo;
      LinearLayout llShopinfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopinfo == null) {
        break missingId;
      }

      id = R.id.tv_buystate;
      TextView tvBuystate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuystate == null) {
        break missingId;
      }

      id = R.id.tv_buyway;
      TextView tvBuyway = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyway == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_color_guige;
      TextView tvColorGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGuige == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_querenshouhuo;
      TextView tvQuerenshouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshouhuo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_weikuan;
      TextView tvWeikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeikuan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root itself is cast here, not looked
      // up.
      return new ItemMyorderListBinding((LinearLayout) rootView, itemTvReturn, ivPic, llShopinfo,
          tvBuystate, tvBuyway, tvCancelOrder, tvColorGuige, tvExpress, tvLimitTime, tvName,
          tvNumber, tvOrderNo, tvPay, tvPingjia, tvPrice, tvQuerenshouhuo, tvState, tvSumPrice,
          tvWeikuan);
    }
    // For example, if tv_cancel_order is absent, the break leaves id at R.id.tv_cancel_order and
    // the later ids are never searched. getResourceName then turns that id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException naming the id instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
