/*
 * Wires the activity's annotated fields and its confirm-button click, and tears that wiring down
 * again. The constructor looks up each view by id under a root view, casts it and stores it in the
 * activity. It also attaches a click listener that calls onViewClickedConfirm. unbind reverses
 * both steps and may run only once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MaoYanConfigActivity_ViewBinding implements Unbinder {
  private MaoYanConfigActivity target;

  private View viewConfirm;

  public MaoYanConfigActivity_ViewBinding(MaoYanConfigActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MaoYanConfigActivity_ViewBinding(
      final MaoYanConfigActivity target, View source) {
    this.target = target;

    View view;
    target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'llConfig'", LinearLayout.class);
    target.editWifiSSID = Utils.findRequiredViewAsType(source, R.id.editWifiSSID, "field 'editWifiSSID'", EditText.class);
    target.editWifiPasswd = Utils.findRequiredViewAsType(source, R.id.editWifiPasswd, "field 'editWifiPasswd'", EditText.class);
    target.layoutWifiConfig = Utils.findRequiredViewAsType(source, R.id.layoutWifiConfig, "field 'layoutWifiConfig'", LinearLayout.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    // The button is looked up once, cast for the field and kept in viewConfirm, so unbind can
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.btn_conmfirm, "field 'btnConmfirm' and method 'onViewClickedConfirm'");
    target.btnConmfirm = Utils.castView(view, R.id.btn_conmfirm, "field 'btnConmfirm'", Button.class);
    viewConfirm = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one finished
    // posting, so rapid taps do not start the token request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MaoYanConfigActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWifi = null;
    target.ivQr = null;
    target.llConfig = null;
    target.editWifiSSID = null;
    target.editWifiPasswd = null;
    target.layoutWifiConfig = null;
    target.llQr = null;
    target.btnConmfirm = null;

    // Removing the listener stops the released button from calling back into the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
