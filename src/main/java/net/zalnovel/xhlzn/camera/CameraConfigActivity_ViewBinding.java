/*
 * Connects CameraConfigActivity's view fields to its layout. The constructor finds each required
 * view by ID in the source view, casts it and stores it on the activity, then gives the confirm
 * button a debounced listener that calls onViewClickedConfirm. unbind undoes this: it sets the
 * fields to null and removes the listener. It can run only once.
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

public class CameraConfigActivity_ViewBinding implements Unbinder {
  private CameraConfigActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been set to
   * null.
   */
  private View btnConfirmView;

  public CameraConfigActivity_ViewBinding(CameraConfigActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CameraConfigActivity_ViewBinding(final CameraConfigActivity target, View source) {
    this.target = target;

    // A view that is missing, or is not of the given type, makes the lookup throw rather than
    // leave the field null.
    target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llConfig = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'llConfig'", LinearLayout.class);
    target.editWifiSSID = Utils.findRequiredViewAsType(source, R.id.editWifiSSID, "field 'editWifiSSID'", EditText.class);
    target.editWifiPasswd = Utils.findRequiredViewAsType(source, R.id.editWifiPasswd, "field 'editWifiPasswd'", EditText.class);
    target.layoutWifiConfig = Utils.findRequiredViewAsType(source, R.id.layoutWifiConfig, "field 'layoutWifiConfig'", LinearLayout.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    // The confirm button is found once and cast separately, because the same view also gets the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.btn_conmfirm, "field 'btnConmfirm' and method 'onViewClickedConfirm'");
    target.btnConmfirm = Utils.castView(view, R.id.btn_conmfirm, "field 'btnConmfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops quick repeat taps, so one fast double tap does not start QR
    // creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    CameraConfigActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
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

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
