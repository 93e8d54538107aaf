/*
 * Exposes the six required views of activity_fingerinput_three, two images, a progress bar and
 * three text views, as final fields. Callers either inflate the layout or pass an existing root to
 * bind. bind checks that every view is present before the private constructor stores them, so no
 * field is ever null on a built instance. The root is returned by getRoot, and callers set it as
 * content or add it to a container themselves unless attachToParent is used.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityFingerinputThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBttom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView myProgressTv;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTopTimes;

  private ActivityFingerinputThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBttom, @NonNull ImageView ivTop, @NonNull ProgressBar myProgress,
      @NonNull TextView myProgressTv, @NonNull TextView tvNotice, @NonNull TextView tvTopTimes) {
    this.rootView = rootView;
    this.ivBttom = ivBttom;
    this.ivTop = ivTop;
    this.myProgress = myProgress;
    this.myProgressTv = myProgressTv;
    this.tvNotice = tvNotice;
    this.tvTopTimes = tvTopTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerinputThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerinputThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the later addView is the only attach and the view is not
    // added twice. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_fingerinput_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerinputThreeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Any failed lookup jumps past the return, leaving
    // id set to the lookup that failed. For example, if iv_top is missing after iv_bttom was
    // found, id holds R.id.iv_top when the block ends.
    missingId: {
      id = R.id.iv_bttom;
      ImageView ivBttom = ViewBindings.findChildViewById(rootView, id);
      if (ivBttom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.my_progress_tv;
      TextView myProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (myProgressTv == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_top_times;
      TextView tvTopTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimes == null) {
        break missingId;
      }

      // This line is only reached when all six lookups succeeded. The root must be a LinearLayout
      // or the cast throws.
      return new ActivityFingerinputThreeBinding((LinearLayout) rootView, ivBttom, ivTop,
          myProgress, myProgressTv, tvNotice, tvTopTimes);
    }
    // Resolves the numeric id to its resource name, of the form package:id/entry, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
