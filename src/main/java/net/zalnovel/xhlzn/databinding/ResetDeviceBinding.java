/*
 * Wraps the reset_device resource, whose root is a ConstraintLayout holding an image and a text
 * view. The inflate overloads build the view tree and pass it to bind. bind looks up both children
 * by ID and builds the holder only when both exist; otherwise it throws with the missing ID's
 * resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ResetDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView resetImage;

  @NonNull
  public final TextView resetText;

  private ResetDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView resetImage,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.resetImage = resetImage;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only shapes the root's layout
    // parameters; addView attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetDeviceBinding bind(@NonNull View rootView) {
    int id;
    // reset_image is checked before reset_text, so if both are missing the error names
    // reset_image.
    missingId: {
      id = R.id.reset_image;
      ImageView resetImage = ViewBindings.findChildViewById(rootView, id);
      if (resetImage == null) {
        break missingId;
      }

      id = R.id.reset_text;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws a ClassCastException after
      // both lookups have succeeded.
      return new ResetDeviceBinding((ConstraintLayout) rootView, resetImage, resetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
