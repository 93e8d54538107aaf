/*
 * Binds the activity_shuziyaoshi layout, whose LinearLayout root holds one EditText, one ImageView
 * and two TextViews. inflate builds the tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks the four views up in the fixed order et_content, iv_bottom, tv_queding,
 * tv_share before it builds the object. The first id that is not found aborts binding with a
 * NullPointerException naming it.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityShuziyaoshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvShare;

  private ActivityShuziyaoshiBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBottom, @NonNull TextView tvQueding, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBottom = ivBottom;
    this.tvQueding = tvQueding;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuziyaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuziyaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent contributes only layout parameters and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_shuziyaoshi, parent, false);
    // With attachToParent true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuziyaoshiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first miss. If both iv_bottom and tv_share are absent, only iv_bottom is
    // reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new ActivityShuziyaoshiBinding((LinearLayout) rootView, etContent, ivBottom,
          tvQueding, tvShare);
    }
    // Converts the failing numeric id into its resource name, so the exception names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
