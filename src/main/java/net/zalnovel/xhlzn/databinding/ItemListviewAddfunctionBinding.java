/*
 * Turns the item_listview_addfunction layout into an object holding its LinearLayout root, an
 * ImageView ivCheck, three TextViews, and llItem, which is the root itself. The inflate overloads
 * inflate the layout and pass the root to bind. Bind looks up the child views by id in order,
 * stops at the first one missing, and otherwise builds the instance through the private
 * constructor.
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

public final class ItemListviewAddfunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as the root view, so changes made through llItem and through getRoot affect one
   * view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemListviewAddfunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llItem, @NonNull TextView tvCheck, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.tvCheck = tvCheck;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewAddfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewAddfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached while giving it parent-based
    // layout params. The addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_addfunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewAddfunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup here: llItem is taken as the root itself, so it cannot be the missing view and
      // id is not updated for it.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemListviewAddfunctionBinding((LinearLayout) rootView, ivCheck, llItem, tvCheck,
          tvLeft, tvRight);
    }
    // On a break, id holds the failed lookup, e.g. R.id.tv_check when iv_check was found but
    // tv_check was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
