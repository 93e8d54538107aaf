/*
 * Gives typed access to the five TextViews of the item_buyhistorys layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by ID in a fixed order and constructs the binding only if all are present; otherwise
 * it throws, naming the first ID it could not find.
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

public final class ItemBuyhistorysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOrdernumber;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemBuyhistorysBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDay,
      @NonNull TextView tvItemName, @NonNull TextView tvItemOrdernumber,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemDay = tvItemDay;
    this.tvItemName = tvItemName;
    this.tvItemOrdernumber = tvItemOrdernumber;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyhistorysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyhistorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, the inflater would return the parent rather
    // than the new root, and bind needs the root. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_buyhistorys, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyhistorysBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Example: if
    // tv_item_time is absent, id is left at R.id.tv_item_time, so the message names it, and
    // tv_item_title is never looked up.
    missingId: {
      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_ordernumber;
      TextView tvItemOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemBuyhistorysBinding((LinearLayout) rootView, tvItemDay, tvItemName,
          tvItemOrdernumber, tvItemTime, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
