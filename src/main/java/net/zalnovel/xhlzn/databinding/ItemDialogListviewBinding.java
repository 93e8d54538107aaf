/*
 * Gives typed access to two TextViews, tvItemTime and tvItemZhekou, in the item_dialog_listview
 * layout, whose root is a LinearLayout. Inflation passes the root to bind, which looks both up by
 * ID in order and either builds the binding or throws with the first missing ID's name.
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

public final class ItemDialogListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemZhekou;

  private ItemDialogListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemZhekou) {
    this.rootView = rootView;
    this.tvItemTime = tvItemTime;
    this.tvItemZhekou = tvItemZhekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the row is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListviewBinding bind(@NonNull View rootView) {
    int id;
    // Example: when tv_item_time exists but tv_item_zhekou does not, id has moved on to
    // R.id.tv_item_zhekou before the break, so the message names tv_item_zhekou.
    missingId: {
      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_zhekou;
      TextView tvItemZhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZhekou == null) {
        break missingId;
      }

      return new ItemDialogListviewBinding((LinearLayout) rootView, tvItemTime, tvItemZhekou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
