/*
 * Binds the item_select_address_adapter layout, whose root RelativeLayout is also exposed as
 * rlItem, plus the tv_area_name and tv_catalog text views. inflate creates the tree and delegates
 * to bind. bind takes rlItem straight from the root and finds the two text views. It returns the
 * holder, or throws naming the first ID absent from the layout.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ItemSelectAddressAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCatalog;

  private ItemSelectAddressAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAreaName, @NonNull TextView tvCatalog) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAreaName = tvAreaName;
    this.tvCatalog = tvCatalog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_address_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlItem is the root view itself, so it is cast rather than searched for and needs no
      // missing-ID check; rlItem and getRoot() return the same RelativeLayout. A root of another
      // type throws ClassCastException here, before any lookup runs.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // If this lookup fails, id already holds tv_area_name, so the break reports that view rather
      // than an unset value.
      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      return new ItemSelectAddressAdapterBinding((RelativeLayout) rootView, rlItem, tvAreaName,
          tvCatalog);
    }
    // Only breaks from the two text-view lookups reach this point; the numeric id is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
