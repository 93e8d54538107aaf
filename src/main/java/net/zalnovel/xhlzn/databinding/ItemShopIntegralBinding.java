/*
 * Binds the item_shop_integral layout, a LinearLayout root with an item_iv_shopimg image view and
 * the item_tv_price and item_tv_title text views. inflate builds the tree and passes the root to
 * bind. bind finds the three views in that order and returns a holder exposing them, or throws
 * naming the first ID missing from the tree.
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

public final class ItemShopIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvShopimg;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  private ItemShopIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIvShopimg,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemIvShopimg = itemIvShopimg;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the attach happens through addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_shop_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id naming the view that was not
    // found, and the exception reports that name.
    missingId: {
      id = R.id.item_iv_shopimg;
      ImageView itemIvShopimg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvShopimg == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemShopIntegralBinding((LinearLayout) rootView, itemIvShopimg, itemTvPrice,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
