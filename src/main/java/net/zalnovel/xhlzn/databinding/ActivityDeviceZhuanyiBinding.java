/*
 * Binds the activity_device_zhuanyi layout and gives callers direct handles to its ivQr image and
 * tvConfirm text, along with the LinearLayout root returned by getRoot. Instances come from bind,
 * which inflate reuses after creating the views.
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

public final class ActivityDeviceZhuanyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDeviceZhuanyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceZhuanyiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root gets no parent-derived layout
    // parameters and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceZhuanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_zhuanyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceZhuanyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qr;
      // The search covers only the views beneath rootView, so an id placed on the root itself
      // would not pass this check.
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityDeviceZhuanyiBinding((LinearLayout) rootView, ivQr, tvConfirm);
    }
    // When tvConfirm is missing, id still holds R.id.tv_confirm from the last assignment, so the
    // exception names that view rather than iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
