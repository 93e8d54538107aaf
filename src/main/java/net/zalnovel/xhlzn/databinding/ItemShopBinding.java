/*
 * Binds the item_shop layout: under a LinearLayout root it finds an iv_pic WEqualsHImageView and
 * the tv_gobuy, tv_price and tv_title text views. inflate creates the tree and always delegates to
 * bind. bind searches for each view in field order and builds the holder only when all four are
 * found. Otherwise it throws with the resource name of the first absent ID.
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
import net.zalnovel.xhlzn.view.WEqualsHImageView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WEqualsHImageView ivPic;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull WEqualsHImageView ivPic,
      @NonNull TextView tvGobuy, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvGobuy = tvGobuy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching is a separate addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with ID iv_pic of another class throws ClassCastException here.
      WEqualsHImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemShopBinding((LinearLayout) rootView, ivPic, tvGobuy, tvPrice, tvTitle);
    }
    // Reached only through a break; id holds the first failed ID, for example tv_price when the
    // image and tv_gobuy exist but tv_price does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
