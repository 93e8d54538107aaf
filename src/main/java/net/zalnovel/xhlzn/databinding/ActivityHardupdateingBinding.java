/*
 * Binds the activity_hardupdateing layout, which has a horizontal and a rotating ProgressBar and
 * three TextViews. bind resolves all five ids under the root in field order and throws on the
 * first one that is absent. The inflate overloads build the tree, attach it to parent only on
 * request, and delegate to bind, so every instance has all five views set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityHardupdateingBinding implements ViewBinding {
  /**
   * Root LinearLayout that getRoot hands back to the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * progressHorizontal and progressRotate are separate bars found under distinct ids,
   * progress_horizontal and progress_rotate.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final ProgressBar progressRotate;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHardupding;

  @NonNull
  public final TextView tvProgressNumber;

  private ActivityHardupdateingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressHorizontal, @NonNull ProgressBar progressRotate,
      @NonNull TextView tvBottom, @NonNull TextView tvHardupding,
      @NonNull TextView tvProgressNumber) {
    this.rootView = rootView;
    this.progressHorizontal = progressHorizontal;
    this.progressRotate = progressRotate;
    this.tvBottom = tvBottom;
    this.tvHardupding = tvHardupding;
    this.tvProgressNumber = tvProgressNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardupdateingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardupdateingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root; when attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hardupdateing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardupdateingBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id set to that view's id; if all five succeed,
    // the return inside the block is taken.
    missingId: {
      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.progress_rotate;
      ProgressBar progressRotate = ViewBindings.findChildViewById(rootView, id);
      if (progressRotate == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_hardupding;
      TextView tvHardupding = ViewBindings.findChildViewById(rootView, id);
      if (tvHardupding == null) {
        break missingId;
      }

      id = R.id.tv_progress_number;
      TextView tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNumber == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityHardupdateingBinding((LinearLayout) rootView, progressHorizontal,
          progressRotate, tvBottom, tvHardupding, tvProgressNumber);
    }
    // The message gives the resource name of the first missing id, for example one ending in
    // id/tv_bottom when only tv_bottom is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
