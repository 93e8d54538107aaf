/*
 * Binds the title_new layout: a RelativeLayout root and three required children. inflate builds
 * the tree and hands the root to bind. bind exposes the root both as rootView and as mTitleBar and
 * finds the children by id. It throws NullPointerException naming the first id it cannot resolve.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class TitleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView, taken straight from the root in bind.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  private TitleNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mTitleBar,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent. A given parent
    // still supplies LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.title_new, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast instead of searched for, since findChildViewById skips the root. A root
      // that is not a RelativeLayout throws ClassCastException here, before any child lookup.
      RelativeLayout mTitleBar = (RelativeLayout) rootView;

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // Checked last, so if title_center and title_right are both missing, the message names
      // title_center.
      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      return new TitleNewBinding((RelativeLayout) rootView, mTitleBar, titleBack, titleCenter,
          titleRight);
    }
    // The failing id becomes a package:id/name string, for example one ending in id/title_right.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
