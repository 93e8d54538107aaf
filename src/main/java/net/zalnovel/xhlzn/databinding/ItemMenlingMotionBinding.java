/*
 * Turns the item_menling_motion layout into an object holding its LinearLayout root plus
 * ImageViews img and typeImg and TextViews time and typeText. Both inflate overloads end in bind,
 * which finds each child by id in the order img, time, typeImg, typeText and calls the private
 * constructor once all four are present.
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

public final class ItemMenlingMotionBinding implements ViewBinding {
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

  private ItemMenlingMotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static ItemMenlingMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenlingMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout params without adding the view.
    // The addView below does that and therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_menling_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenlingMotionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw. Since id is assigned
    // before every lookup, a missing type_text, found last, is the one named even though the three
    // before it succeeded.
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

      return new ItemMenlingMotionBinding((LinearLayout) rootView, img, time, typeImg, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
