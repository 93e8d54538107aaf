/*
 * Wraps the activity_menling_setting layout so callers reach its five required child views as
 * typed final fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child, casts the root to LinearLayout and creates the instance, and it can also be
 * called on a tree that already exists. No field is ever null, because bind throws as soon as one
 * required id is not found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingSettingBinding implements ViewBinding {
  /**
   * bind casts the layout's outermost view to LinearLayout, so a layout whose root has another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDengguangmoshi;

  @NonNull
  public final LinearLayout llLingshengshezhi;

  @NonNull
  public final LinearLayout llYinliangshezhi;

  @NonNull
  public final TextView moshi;

  @NonNull
  public final SwitchButton sbCameraDaofang;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ActivityMenlingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDengguangmoshi, @NonNull LinearLayout llLingshengshezhi,
      @NonNull LinearLayout llYinliangshezhi, @NonNull TextView moshi,
      @NonNull SwitchButton sbCameraDaofang) {
    this.rootView = rootView;
    this.llDengguangmoshi = llDengguangmoshi;
    this.llLingshengshezhi = llLingshengshezhi;
    this.llYinliangshezhi = llYinliangshezhi;
    this.moshi = moshi;
    this.sbCameraDaofang = sbCameraDaofang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. The view is added below only on request, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_menling_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The lookups run in a fixed order, and the first null result leaves the block. For example,
    // if ll_dengguangmoshi is found but ll_lingshengshezhi is not, id still holds
    // R.id.ll_lingshengshezhi when the error is built.
    missingId: {
      id = R.id.ll_dengguangmoshi;
      LinearLayout llDengguangmoshi = ViewBindings.findChildViewById(rootView, id);
      if (llDengguangmoshi == null) {
        break missingId;
      }

      id = R.id.ll_lingshengshezhi;
      LinearLayout llLingshengshezhi = ViewBindings.findChildViewById(rootView, id);
      if (llLingshengshezhi == null) {
        break missingId;
      }

      id = R.id.ll_yinliangshezhi;
      LinearLayout llYinliangshezhi = ViewBindings.findChildViewById(rootView, id);
      if (llYinliangshezhi == null) {
        break missingId;
      }

      id = R.id.moshi;
      TextView moshi = ViewBindings.findChildViewById(rootView, id);
      if (moshi == null) {
        break missingId;
      }

      id = R.id.sb_cameraDaofang;
      SwitchButton sbCameraDaofang = ViewBindings.findChildViewById(rootView, id);
      if (sbCameraDaofang == null) {
        break missingId;
      }

      return new ActivityMenlingSettingBinding((LinearLayout) rootView, llDengguangmoshi,
          llLingshengshezhi, llYinliangshezhi, moshi, sbCameraDaofang);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // missing view is always reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
