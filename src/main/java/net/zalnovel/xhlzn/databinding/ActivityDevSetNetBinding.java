/*
 * Binds the activity_dev_set_net layout: a LinearLayout root with two ImageViews, two TextViews,
 * an inner LinearLayout and a ShSwitchView from the com.sevenheaven.iosswitch library. Inflating a
 * new layout and binding an existing root both end in bind. bind requires all six IDs to be
 * present under the root and otherwise throws a NullPointerException carrying the missing resource
 * name. The resulting fields are final and never null.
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

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public final class ActivityDevSetNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bleImage;

  @NonNull
  public final TextView bleText1;

  @NonNull
  public final TextView bleText2;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as the library switch class, so the view found under switch1 must be a ShSwitchView
   * or a subclass; any other view type makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final ShSwitchView switch1;

  private ActivityDevSetNetBinding(@NonNull LinearLayout rootView, @NonNull ImageView bleImage,
      @NonNull TextView bleText1, @NonNull TextView bleText2, @NonNull ImageView forwardImage,
      @NonNull LinearLayout llTop, @NonNull ShSwitchView switch1) {
    this.rootView = rootView;
    this.bleImage = bleImage;
    this.bleText1 = bleText1;
    this.bleText2 = bleText2;
    this.forwardImage = forwardImage;
    this.llTop = llTop;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; attachToParent is honoured only by the addView call
    // that follows.
    View root = inflater.inflate(R.layout.activity_dev_set_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is bleImage, bleText1, bleText2, forwardImage, ll_top, switch1, and this
    // order decides which ID the error reports when several views are absent.
    missingId: {
      id = R.id.bleImage;
      ImageView bleImage = ViewBindings.findChildViewById(rootView, id);
      if (bleImage == null) {
        break missingId;
      }

      id = R.id.bleText1;
      TextView bleText1 = ViewBindings.findChildViewById(rootView, id);
      if (bleText1 == null) {
        break missingId;
      }

      id = R.id.bleText2;
      TextView bleText2 = ViewBindings.findChildViewById(rootView, id);
      if (bleText2 == null) {
        break missingId;
      }

      id = R.id.forwardImage;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.switch1;
      ShSwitchView switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      return new ActivityDevSetNetBinding((LinearLayout) rootView, bleImage, bleText1, bleText2,
          forwardImage, llTop, switch1);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing switch gives a
    // message ending in ":id/switch1" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
