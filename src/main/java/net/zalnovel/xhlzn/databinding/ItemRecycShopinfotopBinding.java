/*
 * Turns the item_recyc_shopinfotop layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the item_bottom view and the
 * item_textview text view, then stores them with the root LinearLayout in final fields, so callers
 * read the children from the fields instead of searching each time.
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

public final class ItemRecycShopinfotopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemBottom;

  @NonNull
  public final TextView itemTextview;

  private ItemRecycShopinfotopBinding(@NonNull LinearLayout rootView, @NonNull View itemBottom,
      @NonNull TextView itemTextview) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemTextview = itemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycShopinfotopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycShopinfotopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and the
    // attach is done below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyc_shopinfotop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycShopinfotopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out of this block with id still
    // holding that view's ID, so the exception below names exactly the view the layout lacks.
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

      return new ItemRecycShopinfotopBinding((LinearLayout) rootView, itemBottom, itemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
