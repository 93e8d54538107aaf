/*
 * Binds the item_ordertitle_adapter layout. bind looks up two children by id and exposes the
 * LinearLayout root twice, through getRoot and through llGroup. The inflate overloads inflate the
 * layout and pass it to bind.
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

public final class ItemOrdertitleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type with id item_bottom satisfies the lookup.
   */
  @NonNull
  public final View itemBottom;

  @NonNull
  public final TextView itemTextview;

  /**
   * Refers to the same object as rootView, because it is set from the root rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout llGroup;

  private ItemOrdertitleAdapterBinding(@NonNull LinearLayout rootView, @NonNull View itemBottom,
      @NonNull TextView itemTextview, @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemTextview = itemTextview;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdertitleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdertitleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ordertitle_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdertitleAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_textview;
      TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview == null) {
        break missingId;
      }

      // No lookup is done for llGroup, so it can never cause the missing-view error. A root that
      // is not a LinearLayout throws a ClassCastException here.
      LinearLayout llGroup = (LinearLayout) rootView;

      return new ItemOrdertitleAdapterBinding((LinearLayout) rootView, itemBottom, itemTextview,
          llGroup);
    }
    // Only item_bottom or item_textview can bring control here, and id holds whichever of them was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
