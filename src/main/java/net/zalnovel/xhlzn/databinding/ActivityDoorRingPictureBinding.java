/*
 * Collects the views of the activity_door_ring_picture layout: its image views, the containers
 * that hold them and a ring-content text. Code that uses it either inflates the layout through
 * inflate or wraps an existing tree through bind. Both routes end in the same checks, which look
 * up all seven children before the private constructor runs. The fields are final, so a binding
 * stays tied to the tree it was made from.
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

public final class ActivityDoorRingPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHongwai;

  @NonNull
  public final ImageView ivQuancai;

  @NonNull
  public final ImageView ivZhineng;

  @NonNull
  public final LinearLayout llHongwai;

  @NonNull
  public final LinearLayout llQuancai;

  @NonNull
  public final LinearLayout llZhineng;

  @NonNull
  public final TextView tvRingContent;

  private ActivityDoorRingPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHongwai, @NonNull ImageView ivQuancai, @NonNull ImageView ivZhineng,
      @NonNull LinearLayout llHongwai, @NonNull LinearLayout llQuancai,
      @NonNull LinearLayout llZhineng, @NonNull TextView tvRingContent) {
    this.rootView = rootView;
    this.ivHongwai = ivHongwai;
    this.ivQuancai = ivQuancai;
    this.ivZhineng = ivZhineng;
    this.llHongwai = llHongwai;
    this.llQuancai = llQuancai;
    this.llZhineng = llZhineng;
    this.tvRingContent = tvRingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorRingPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorRingPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed to false, the inflater returns the layout root itself. With true
    // it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_door_ring_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorRingPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups sets id before searching. That is what lets the code after this
    // block report exactly which view was missing.
    missingId: {
      id = R.id.iv_hongwai;
      ImageView ivHongwai = ViewBindings.findChildViewById(rootView, id);
      if (ivHongwai == null) {
        break missingId;
      }

      id = R.id.iv_quancai;
      ImageView ivQuancai = ViewBindings.findChildViewById(rootView, id);
      if (ivQuancai == null) {
        break missingId;
      }

      // The three image views are checked before any of the containers. If both ivZhineng and
      // llHongwai are absent, the error names iv_zhineng.
      id = R.id.iv_zhineng;
      ImageView ivZhineng = ViewBindings.findChildViewById(rootView, id);
      if (ivZhineng == null) {
        break missingId;
      }

      id = R.id.ll_hongwai;
      LinearLayout llHongwai = ViewBindings.findChildViewById(rootView, id);
      if (llHongwai == null) {
        break missingId;
      }

      id = R.id.ll_quancai;
      LinearLayout llQuancai = ViewBindings.findChildViewById(rootView, id);
      if (llQuancai == null) {
        break missingId;
      }

      id = R.id.ll_zhineng;
      LinearLayout llZhineng = ViewBindings.findChildViewById(rootView, id);
      if (llZhineng == null) {
        break missingId;
      }

      id = R.id.tv_ring_content;
      TextView tvRingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRingContent == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The arguments follow the same order
      // as the field declarations.
      return new ActivityDoorRingPictureBinding((LinearLayout) rootView, ivHongwai, ivQuancai,
          ivZhineng, llHongwai, llQuancai, llZhineng, tvRingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
