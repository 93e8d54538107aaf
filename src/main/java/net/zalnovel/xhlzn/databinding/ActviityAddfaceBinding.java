/*
 * Binds the actviity_addface layout to an object holding its LinearLayout root and six child views
 * in final fields, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, which also accepts a tree inflated elsewhere and is the only
 * path to the private constructor. Every lookup must succeed or bind throws, so no field of a
 * returned binding is null.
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

public final class ActviityAddfaceBinding implements ViewBinding {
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
  public final TextView tvHint;

  @NonNull
  public final TextView tvTopTimes;

  private ActviityAddfaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBttom,
      @NonNull ImageView ivTop, @NonNull ProgressBar myProgress, @NonNull TextView myProgressTv,
      @NonNull TextView tvHint, @NonNull TextView tvTopTimes) {
    this.rootView = rootView;
    this.ivBttom = ivBttom;
    this.ivTop = ivTop;
    this.myProgress = myProgress;
    this.myProgressTv = myProgressTv;
    this.tvHint = tvHint;
    this.tvTopTimes = tvTopTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActviityAddfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from the XML; whoever later adds the
    // root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActviityAddfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind casts, not
    // the parent; attaching, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.actviity_addface, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActviityAddfaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if iv_bttom and iv_top are both absent the error names
      // iv_bttom.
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_top_times;
      TextView tvTopTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimes == null) {
        break missingId;
      }

      return new ActviityAddfaceBinding((LinearLayout) rootView, ivBttom, ivTop, myProgress,
          myProgressTv, tvHint, tvTopTimes);
    }
    // The int id becomes its resource name, so a missing tv_hint gives a message ending in
    // id/tv_hint instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
