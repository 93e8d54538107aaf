/*
 * Binds the item_pic_select layout, keeping a delete ImageView and a CustomRoundAngleImageView
 * under a LinearLayout root. Both inflate overloads end in bind. bind checks delete and then
 * image, and throws with the name of the first one missing.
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
import net.zalnovel.xhlzn.view.CustomRoundAngleImageView;

public final class ItemPicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as CustomRoundAngleImageView, so the view with id image must be that class or a
   * subclass. A plain ImageView there would fail the cast in bind rather than produce the
   * missing-view error.
   */
  @NonNull
  public final CustomRoundAngleImageView image;

  private ItemPicSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull CustomRoundAngleImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemPicSelectBinding((LinearLayout) rootView, delete, image);
    }
    // If delete is absent, image is never looked up and id still holds R.id.delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
