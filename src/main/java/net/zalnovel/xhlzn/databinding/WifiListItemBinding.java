/*
 * Binds the wifi_list_item layout: a ConstraintLayout root with two ImageViews and a TextView
 * found by id. inflate creates the root, optionally attaches it and calls bind, which returns a
 * binding with every field set or throws with the first missing id. linearLayout is not looked up:
 * bind fills it with the root itself, so it and getRoot refer to the same object.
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

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * The same object as rootView, set in bind by casting the root, so it is never the cause of a
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView wifiImg;

  @NonNull
  public final TextView wifiNameTxt;

  private WifiListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView wifiImg,
      @NonNull TextView wifiNameTxt) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.wifiImg = wifiImg;
    this.wifiNameTxt = wifiNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is the explicit addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // imageView3 is checked first, then wifi_img, then wifi_name_txt. For example, if imageView3
    // and wifi_img are present and wifi_name_txt is absent, id holds R.id.wifi_name_txt at the
    // break.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.wifi_img;
      ImageView wifiImg = ViewBindings.findChildViewById(rootView, id);
      if (wifiImg == null) {
        break missingId;
      }

      id = R.id.wifi_name_txt;
      TextView wifiNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTxt == null) {
        break missingId;
      }

      return new WifiListItemBinding((ConstraintLayout) rootView, imageView3, linearLayout, wifiImg,
          wifiNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
