/*
 * Turns the item_maoyan_motion layout into an object holding its LinearLayout root and four
 * children: ImageViews img and typeImg and TextViews time and typeText. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves the children by id in that order
 * and builds the instance only when all four are found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ItemMaoyanMotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeText;

  private ItemMaoyanMotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView time, @NonNull ImageView typeImg, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.img = img;
    this.time = time;
    this.typeImg = typeImg;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaoyanMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaoyanMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater use parent only for layout params. The view is
    // attached by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maoyan_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaoyanMotionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still on that lookup, so the exception
    // below names it. For example, if type_img is absent, img and time have already been found and
    // the message names type_img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemMaoyanMotionBinding((LinearLayout) rootView, img, time, typeImg, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
