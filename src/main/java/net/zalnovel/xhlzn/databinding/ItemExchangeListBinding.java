/*
 * Gives typed access to the six children of the item_exchange_list layout, whose root is a
 * LinearLayout: five TextViews and one ImageView, tvPic. Both inflate overloads build the tree and
 * hand the root to bind. bind finds each child by ID in a fixed order and constructs the binding
 * only when all six exist, otherwise throwing with the first missing ID's name.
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

public final class ItemExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvPic;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemExchangeListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTitle, @NonNull TextView tvNumber, @NonNull ImageView tvPic,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
    this.tvNumber = tvNumber;
    this.tvPic = tvPic;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_exchange_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the ID that came back null. Example: if
    // tv_pic is missing, id is R.id.tv_pic, and tv_state and tv_time are never checked.
    missingId: {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      ImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root is cast to LinearLayout.
      return new ItemExchangeListBinding((LinearLayout) rootView, itemTvPrice, itemTvTitle,
          tvNumber, tvPic, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
