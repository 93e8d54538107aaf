/*
 * Binds the title layout: a RelativeLayout root plus four required children. inflate builds the
 * tree and delegates to bind. bind exposes the root twice, as rootView and as mTitleBar, looks up
 * the children by id in field order, and throws on the first one missing.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final ImageView titleExit;

  @NonNull
  public final TextView titleRight;

  private TitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mTitleBar,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull ImageView titleExit,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleExit = titleExit;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. A non-null parent still supplies its
    // LayoutParams, and addView below does any attaching.
    View root = inflater.inflate(R.layout.title, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, because the root is this view and findChildViewById searches
      // only below it. This cast throws ClassCastException before any lookup if the root is not a
      // RelativeLayout.
      RelativeLayout mTitleBar = (RelativeLayout) rootView;

      // title_back is checked first, so if both title_back and title_exit are absent, the error
      // names title_back.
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

      id = R.id.title_exit;
      ImageView titleExit = ViewBindings.findChildViewById(rootView, id);
      if (titleExit == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // Reached only after all four children were found. The root and mTitleBar arguments are the
      // same view.
      return new TitleBinding((RelativeLayout) rootView, mTitleBar, titleBack, titleCenter,
          titleExit, titleRight);
    }
    // The message ends in a package:id/name string, for example one ending in id/title_exit.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
