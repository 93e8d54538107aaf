/*
 * Wraps the activity_add_doorbell_device layout as an object with typed, non-null references to
 * its LinearLayout root and six child views. Both inflate overloads inflate the layout and then
 * call bind, and callers can also pass an already inflated view straight to bind. bind looks up
 * every required id before building the object. The result is either a binding that holds all the
 * views, or no binding and a NullPointerException that names the first id not found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityAddDoorbellDeviceBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDoorbell;

  @NonNull
  public final ImageView ivAddDoorbellSao;

  @NonNull
  public final ImageView ivDooebellArrow;

  @NonNull
  public final ImageView ivDooebellSaoArrow;

  @NonNull
  public final RelativeLayout llSuo;

  @NonNull
  public final RelativeLayout rlSao;

  /**
   * Private, so instances come from bind, which has already checked each argument for null; the
   * constructor itself stores the references without checks.
   */
  private ActivityAddDoorbellDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddDoorbell, @NonNull ImageView ivAddDoorbellSao,
      @NonNull ImageView ivDooebellArrow, @NonNull ImageView ivDooebellSaoArrow,
      @NonNull RelativeLayout llSuo, @NonNull RelativeLayout rlSao) {
    this.rootView = rootView;
    this.ivAddDoorbell = ivAddDoorbell;
    this.ivAddDoorbellSao = ivAddDoorbellSao;
    this.ivDooebellArrow = ivDooebellArrow;
    this.ivDooebellSaoArrow = ivDooebellSaoArrow;
    this.llSuo = llSuo;
    this.rlSao = rlSao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoorbellDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root tag are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoorbellDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is used only to derive layout params, and
    // attaching is done by hand below so the returned root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.activity_add_doorbell_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoorbellDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing id. For
    // example, it is R.id.ll_suo when the four images are found but ll_suo is not.
    int id;
    missingId: {
      id = R.id.iv_add_doorbell;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to ImageView, so a view of another class carrying this id throws
      // ClassCastException.
      ImageView ivAddDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDoorbell == null) {
        break missingId;
      }

      id = R.id.iv_add_doorbell_sao;
      ImageView ivAddDoorbellSao = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDoorbellSao == null) {
        break missingId;
      }

      id = R.id.iv_dooebell_arrow;
      ImageView ivDooebellArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDooebellArrow == null) {
        break missingId;
      }

      id = R.id.iv_dooebell_sao_arrow;
      ImageView ivDooebellSaoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDooebellSaoArrow == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      RelativeLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      id = R.id.rl_sao;
      RelativeLayout rlSao = ViewBindings.findChildViewById(rootView, id);
      if (rlSao == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityAddDoorbellDeviceBinding((LinearLayout) rootView, ivAddDoorbell,
          ivAddDoorbellSao, ivDooebellArrow, ivDooebellSaoArrow, llSuo, rlSao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
