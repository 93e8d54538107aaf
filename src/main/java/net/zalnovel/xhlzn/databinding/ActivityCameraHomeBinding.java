/*
 * Binds the activity_camera_home layout: a LinearLayout root with an ImageView and four
 * LinearLayout rows, ll_ap, ll_net, ll_wifi and ll_zhuanyi. inflate produces the tree and hands
 * its root to bind, which checks the five children in order and creates the binding only when none
 * is missing.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llAp;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llZhuanyi;

  /**
   * The four LinearLayout parameters share a type, so their order here must match the argument
   * order in bind; a swap would compile and assign the wrong rows.
   */
  private ActivityCameraHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull LinearLayout llAp, @NonNull LinearLayout llNet, @NonNull LinearLayout llWifi,
      @NonNull LinearLayout llZhuanyi) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.llAp = llAp;
    this.llNet = llNet;
    this.llWifi = llWifi;
    this.llZhuanyi = llZhuanyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attaching on it would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_camera_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If only ll_wifi were missing, the first three lookups pass and the block exits at the fourth
    // with id set to ll_wifi.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_ap;
      LinearLayout llAp = ViewBindings.findChildViewById(rootView, id);
      if (llAp == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.ll_zhuanyi;
      LinearLayout llZhuanyi = ViewBindings.findChildViewById(rootView, id);
      if (llZhuanyi == null) {
        break missingId;
      }

      return new ActivityCameraHomeBinding((LinearLayout) rootView, ivCamera, llAp, llNet, llWifi,
          llZhuanyi);
    }
    // Turns the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
