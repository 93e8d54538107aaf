/*
 * Binds the activity_setting layout, whose root LinearLayout is exposed both as the root and as a
 * named field. The inflate overloads produce the root and pass it to bind. bind casts the root,
 * then looks up an ImageView and a GridView in that order. A missing child ends in a
 * NullPointerException naming its id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as activitySetting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GridView mGridview;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetting, @NonNull ImageView btnBack,
      @NonNull GridView mGridview) {
    this.rootView = rootView;
    this.activitySetting = activitySetting;
    this.btnBack = btnBack;
    this.mGridview = mGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does that only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The root view is itself the activitySetting layout.
    LinearLayout activitySetting = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.m_gridview;
      GridView mGridview = ViewBindings.findChildViewById(rootView, id);
      if (mGridview == null) {
        break missingId;
      }

      // rootView and activitySetting are the same object, so getRoot() and activitySetting refer
      // to a single view.
      return new ActivitySettingBinding((LinearLayout) rootView, activitySetting, btnBack,
          mGridview);
    }
    // A layout without m_gridview, for example, reports "net.zalnovel.xhlzn:id/m_gridview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
