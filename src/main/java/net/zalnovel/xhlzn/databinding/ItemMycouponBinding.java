/*
 * Turns the item_mycoupon layout into an object holding its LinearLayout root, a nested
 * LinearLayout llItemMycoupon and five TextViews: tvDollow, tvItemLimit, tvItemPrice, tvItemRemark
 * and tvItemUsertime. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up the six children by id in that order and gives them to the private constructor. Callers
 * receive either a binding with every field set or an exception, and the fields are final and set
 * once.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ItemMycouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMycoupon;

  @NonNull
  public final TextView tvDollow;

  @NonNull
  public final TextView tvItemLimit;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRemark;

  @NonNull
  public final TextView tvItemUsertime;

  private ItemMycouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMycoupon, @NonNull TextView tvDollow,
      @NonNull TextView tvItemLimit, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemRemark, @NonNull TextView tvItemUsertime) {
    this.rootView = rootView;
    this.llItemMycoupon = llItemMycoupon;
    this.tvDollow = tvDollow;
    this.tvItemLimit = tvItemLimit;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRemark = tvItemRemark;
    this.tvItemUsertime = tvItemUsertime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view unattached while using parent for layout params. The
    // addView below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mycoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycouponBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence and the first null one breaks out. For example, if tv_item_price
    // is missing, the message names it and tv_item_remark and tv_item_usertime are never searched
    // for.
    missingId: {
      id = R.id.ll_item_mycoupon;
      LinearLayout llItemMycoupon = ViewBindings.findChildViewById(rootView, id);
      if (llItemMycoupon == null) {
        break missingId;
      }

      id = R.id.tv_dollow;
      TextView tvDollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDollow == null) {
        break missingId;
      }

      id = R.id.tv_item_limit;
      TextView tvItemLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_remark;
      TextView tvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_usertime;
      TextView tvItemUsertime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUsertime == null) {
        break missingId;
      }

      return new ItemMycouponBinding((LinearLayout) rootView, llItemMycoupon, tvDollow,
          tvItemLimit, tvItemPrice, tvItemRemark, tvItemUsertime);
    }
    // Only a break reaches here; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
