/*
 * Keeps typed references to the five text views of an inflated item_openclose_listview layout and
 * to its LinearLayout root. Every path to an instance goes through bind, which the inflate
 * overloads call after inflating. bind checks the ids one by one and throws with the first missing
 * id's name, so no field is ever null.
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

/**
 * All fields are final. A binding describes exactly one inflated item and holds no other state.
 */
public final class ItemOpencloseListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCheck;

  @NonNull
  public final TextView tvItemHTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOpentype;

  @NonNull
  public final TextView tvTimeTop;

  /**
   * Private constructor. bind passes views only after each has passed its null check.
   */
  private ItemOpencloseListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCheck, @NonNull TextView tvItemHTime, @NonNull TextView tvItemName,
      @NonNull TextView tvItemOpentype, @NonNull TextView tvTimeTop) {
    this.rootView = rootView;
    this.tvItemCheck = tvItemCheck;
    this.tvItemHTime = tvItemHTime;
    this.tvItemName = tvItemName;
    this.tvItemOpentype = tvItemOpentype;
    this.tvTimeTop = tvTimeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpencloseListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpencloseListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because attach is false. Adding
    // to the parent is done below and throws a NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.item_openclose_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpencloseListviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Assigning id before each call is what lets the error path report the right name after a
      // break.
      id = R.id.tv_item_check;
      TextView tvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_h_time;
      TextView tvItemHTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_opentype;
      TextView tvItemOpentype = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOpentype == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop == null) {
        break missingId;
      }

      return new ItemOpencloseListviewBinding((LinearLayout) rootView, tvItemCheck, tvItemHTime,
          tvItemName, tvItemOpentype, tvTimeTop);
    }
    // For example, if tv_item_opentype is missing, id is R.id.tv_item_opentype here and
    // tv_time_top was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
