/*
 * Wraps an inflated title-bar layout whose root is a RelativeLayout holding a back ImageView, a
 * centre TextView and a right ImageView, and hands out typed references to them. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a binding is built only after every lookup has succeeded.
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

/**
 * A view binding for the {@link R.layout#title_right_imageview title_right_imageview.xml}
 * layout that exposes the layout's views as public fields.
 */
public final class TitleRightImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view itself instead of
   * searching for a child, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  /**
   * 返回
   */
  @NonNull
  public final ImageView titleBack;

  /**
   * 中间
   */
  @NonNull
  public final TextView titleCenter;

  /**
   * 右边
   */
  @NonNull
  public final ImageView titleRight;

  private TitleRightImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mTitleBar, @NonNull ImageView titleBack,
      @NonNull TextView titleCenter, @NonNull ImageView titleRight) {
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
  public static TitleRightImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached lets the inflater read layout parameters from it
    // without adding the view. Adding happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_right_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightImageviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a lookup returns null and breaks out of
    // this block, the code after the block can report which view was missing.
    missingId: {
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

      id = R.id.title_right;
      ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      return new TitleRightImageviewBinding((RelativeLayout) rootView, mTitleBar, titleBack,
          titleCenter, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
