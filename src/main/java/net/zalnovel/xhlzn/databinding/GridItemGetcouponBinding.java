/*
 * Gives typed access to the views of the grid_item_getcoupon layout, whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind, which finds six children by ID. Only when all
 * six exist does the private constructor store them in public final fields; otherwise bind throws
 * a NullPointerException naming the first missing ID.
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

public final class GridItemGetcouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llItemBottom;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final TextView tvItemDollow;

  @NonNull
  public final TextView tvItemLimit;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTime;

  private GridItemGetcouponBinding(@NonNull LinearLayout rootView, @NonNull TextView llItemBottom,
      @NonNull LinearLayout llItemTop, @NonNull TextView tvItemDollow,
      @NonNull TextView tvItemLimit, @NonNull TextView tvItemPrice, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.llItemBottom = llItemBottom;
    this.llItemTop = llItemTop;
    this.tvItemDollow = tvItemDollow;
    this.tvItemLimit = tvItemLimit;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemGetcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemGetcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not parent, so bind receives the
    // layout's own root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.grid_item_getcoupon, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemGetcouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported after the block.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can name the absent view. If
      // tv_item_limit is missing, three lookups pass, the fourth breaks with id equal to
      // R.id.tv_item_limit, and the message reports that ID.
      id = R.id.ll_item_bottom;
      TextView llItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.tv_item_dollow;
      TextView tvItemDollow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDollow == null) {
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

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new GridItemGetcouponBinding((LinearLayout) rootView, llItemBottom, llItemTop,
          tvItemDollow, tvItemLimit, tvItemPrice, tvItemTime);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
