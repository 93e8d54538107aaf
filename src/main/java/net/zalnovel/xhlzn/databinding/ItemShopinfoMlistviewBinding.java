/*
 * Binds the item_shopinfo_mlistview layout: a LinearLayout root containing a single item_iv image
 * view. inflate builds the tree and hands the root to bind. bind either finds that image view and
 * returns a holder with it, or throws with the resource name of item_iv.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ItemShopinfoMlistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  private ItemShopinfoMlistviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopinfoMlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopinfoMlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopinfo_mlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopinfoMlistviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means item_iv was not found, so the exception always names
    // item_iv.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException instead of the missing-view message.
      return new ItemShopinfoMlistviewBinding((LinearLayout) rootView, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
