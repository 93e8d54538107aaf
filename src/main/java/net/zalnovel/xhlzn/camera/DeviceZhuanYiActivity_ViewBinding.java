/*
 * Connects a DeviceZhuanYiActivity to its QR image and confirm text, so that a click on the
 * confirm view calls onViewClickedConfirm. unbind clears both fields and removes that listener,
 * and it throws if called a second time.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class DeviceZhuanYiActivity_ViewBinding implements Unbinder {
  private DeviceZhuanYiActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvConfirmView;

  public DeviceZhuanYiActivity_ViewBinding(DeviceZhuanYiActivity target) {
    // Uses the decor view, so both ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceZhuanYiActivity_ViewBinding(final DeviceZhuanYiActivity target, View source) {
    this.target = target;

    View view;
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceZhuanYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
