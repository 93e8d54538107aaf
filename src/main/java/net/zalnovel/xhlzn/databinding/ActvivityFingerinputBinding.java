/*
 * Wraps the actvivity_fingerinput layout: a LinearLayout root plus two ImageViews, a ProgressBar
 * and three TextViews, each kept in a final field after one lookup. inflate creates the tree and
 * delegates to bind, which may also be called directly on an existing tree and is the only caller
 * of the private constructor. A binding exists only when all six views were found, so its fields
 * need no null checks.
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

public final class ActvivityFingerinputBinding implements ViewBinding {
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

  /**
   * Stores the views exactly as bind found them; being private, it is only reached after bind has
   * checked each argument for null.
   */
  private ActvivityFingerinputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBttom,
      @NonNull ImageView ivTop, @NonNull ProgressBar myProgress, @NonNull TextView myProgressTv,
      @NonNull TextView tvNotice, @NonNull TextView tvTopTimes) {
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
  public static ActvivityFingerinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvivityFingerinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the root is added to it
    // separately so bind always receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.actvivity_fingerinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvivityFingerinputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_bttom;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; with duplicate ids the first match in child order wins.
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

      // Reached only when all six lookups succeeded; the cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActvivityFingerinputBinding((LinearLayout) rootView, ivBttom, ivTop, myProgress,
          myProgressTv, tvNotice, tvTopTimes);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, say,
    // id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
