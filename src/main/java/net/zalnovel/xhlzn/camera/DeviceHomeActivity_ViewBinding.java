/*
 * Connects DeviceHomeActivity to its layout. The constructor finds ll_suo, ll_camera and
 * ll_doorbell, stores the first two in the activity, and sets click listeners that call
 * onViewClickedWifi, onViewClickedNet and onViewClickedDoorBell. unbind clears those fields and
 * listeners and can run only once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class DeviceHomeActivity_ViewBinding implements Unbinder {
  private DeviceHomeActivity target;

  private View llSuoView;

  private View llCameraView;

  private View llDoorbellView;

  public DeviceHomeActivity_ViewBinding(DeviceHomeActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceHomeActivity_ViewBinding(final DeviceHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_suo, "field 'll_suo' and method 'onViewClickedWifi'");
    target.ll_suo = Utils.castView(view, R.id.ll_suo, "field 'll_suo'", LinearLayout.class);
    llSuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'll_camera' and method 'onViewClickedNet'");
    target.ll_camera = Utils.castView(view, R.id.ll_camera, "field 'll_camera'", LinearLayout.class);
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNet();
      }
    });
    // ll_doorbell has no field in the activity, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.ll_doorbell, "method 'onViewClickedDoorBell'");
    llDoorbellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDoorBell();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceHomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two bound fields are nulled; ll_doorbell never had one.
    target.ll_suo = null;
    target.ll_camera = null;

    // Listeners are removed so the views no longer call into the unbound activity.
    llSuoView.setOnClickListener(null);
    llSuoView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llDoorbellView.setOnClickListener(null);
    llDoorbellView = null;
  }
}
