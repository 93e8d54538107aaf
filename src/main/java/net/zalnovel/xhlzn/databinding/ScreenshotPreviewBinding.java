/*
 * Wraps the screenshot_preview resource, a RelativeLayout root with one ImageView. The inflate
 * overloads produce the view tree and hand it to bind. bind requires the image view to be present
 * below the root, and when it is not, it throws an exception naming the resource.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ScreenshotPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScreenshotPreview;

  private ScreenshotPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScreenshotPreview) {
    this.rootView = rootView;
    this.ivScreenshotPreview = ivScreenshotPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container-derived layout parameters and stays
    // detached; the caller adds getRoot() wherever the preview is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screenshot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_screenshot_preview;
      ImageView ivScreenshotPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotPreview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type fails here
      // with a ClassCastException even though the image was found.
      return new ScreenshotPreviewBinding((RelativeLayout) rootView, ivScreenshotPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
