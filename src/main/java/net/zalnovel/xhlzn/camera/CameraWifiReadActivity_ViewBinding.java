/*
 * Wires CameraWifiReadActivity's next button and progress text to views found under the given
 * root, sending debounced clicks on the button to onViewClickedWifi. Required-view lookups throw
 * when an id is missing, so the source must already hold the layout; unbind clears the fields and
 * the listener.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraWifiReadActivity_ViewBinding implements Unbinder {
  private CameraWifiReadActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's button field has been
   * nulled.
   */
  private View viewBtnNext;

  public CameraWifiReadActivity_ViewBinding(CameraWifiReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraWifiReadActivity_ViewBinding(final CameraWifiReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickedWifi'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWifi();
      }
    });
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraWifiReadActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.tvProcess = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
