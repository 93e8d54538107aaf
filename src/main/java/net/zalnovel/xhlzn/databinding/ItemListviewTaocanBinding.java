/*
 * Turns the item_listview_taocan layout into an object holding its LinearLayout root, a nested
 * LinearLayout comboLl, TextViews comboName, comboPrice and useLimitMonthsStr, and an ImageView
 * ivCheck. The inflate overloads inflate the layout and pass its root to bind, which looks up the
 * five children in declaration order and builds the instance through the private constructor. A
 * view missing from the layout surfaces as a NullPointerException naming its id, not as a null
 * field.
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

public final class ItemListviewTaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comboLl;

  @NonNull
  public final TextView comboName;

  @NonNull
  public final TextView comboPrice;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView useLimitMonthsStr;

  private ItemListviewTaocanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout comboLl,
      @NonNull TextView comboName, @NonNull TextView comboPrice, @NonNull ImageView ivCheck,
      @NonNull TextView useLimitMonthsStr) {
    this.rootView = rootView;
    this.comboLl = comboLl;
    this.comboName = comboName;
    this.comboPrice = comboPrice;
    this.ivCheck = ivCheck;
    this.useLimitMonthsStr = useLimitMonthsStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The addView below attaches, and a true
    // attachToParent with a null parent would throw there.
    View root = inflater.inflate(R.layout.item_listview_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewTaocanBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so breaking out leaves id on the view not found. For
    // example, with combo_ll and combo_name present but combo_price absent, the message names
    // combo_price.
    missingId: {
      id = R.id.combo_ll;
      LinearLayout comboLl = ViewBindings.findChildViewById(rootView, id);
      if (comboLl == null) {
        break missingId;
      }

      id = R.id.combo_name;
      TextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_price;
      TextView comboPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboPrice == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.use_limit_months_str;
      TextView useLimitMonthsStr = ViewBindings.findChildViewById(rootView, id);
      if (useLimitMonthsStr == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemListviewTaocanBinding((LinearLayout) rootView, comboLl, comboName, comboPrice,
          ivCheck, useLimitMonthsStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
