/*
 * Turns the pop_view_video layout into a typed holder for its root LinearLayout and three
 * TextViews. Both inflate overloads hand the inflated view to bind, which looks up each child by
 * ID and only then calls the private constructor, so an instance exists only with every field set.
 * bind can also wrap a view that was inflated elsewhere.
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

public final class PopViewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvVideoCancel;

  private PopViewVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFifteen,
      @NonNull TextView tvTen, @NonNull TextView tvVideoCancel) {
    this.rootView = rootView;
    this.tvFifteen = tvFifteen;
    this.tvTen = tvTen;
    this.tvVideoCancel = tvVideoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false and adding the view afterwards keeps the
    // returned root as the layout itself, while the parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_fifteen;
      TextView tvFifteen = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteen == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_video_cancel;
      TextView tvVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCancel == null) {
        break missingId;
      }

      return new PopViewVideoBinding((LinearLayout) rootView, tvFifteen, tvTen, tvVideoCancel);
    }
    // id still holds the lookup that failed. A missing tv_ten, for example, yields a message
    // naming it in package:id/tv_ten form, even though tv_fifteen was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
