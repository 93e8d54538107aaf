/*
 * Wires CameraHomeActivity's views and click handlers by id from a root view, which defaults to
 * the window's decor view. Each of the five clickable views gets a debouncing listener that
 * forwards to the matching onViewClicked method, and four of them are also stored in the
 * activity's fields. unbind undoes this once: it nulls those fields, removes every listener and
 * drops its own references, and a second call throws IllegalStateException.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraHomeActivity_ViewBinding implements Unbinder {
  private CameraHomeActivity target;

  private View wifiClickView;
  private View netClickView;
  private View zhuanyiClickView;
  private View cameraClickView;
  private View apClickView;

  public CameraHomeActivity_ViewBinding(CameraHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is absent from the layout, and castView throws if the view
   * has another type; the description strings appear only in those error messages.
   */
  public CameraHomeActivity_ViewBinding(final CameraHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_wifi, "field 'llWifi' and method 'onViewClickedWifi'");
    target.llWifi = Utils.castView(view, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    wifiClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot open the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net, "field 'llNet' and method 'onViewClickedNet'");
    target.llNet = Utils.castView(view, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    netClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuanyi, "field 'llZhuanyi' and method 'onViewClickedZhuanyi'");
    target.llZhuanyi = Utils.castView(view, R.id.ll_zhuanyi, "field 'llZhuanyi'", LinearLayout.class);
    zhuanyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedZhuanyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClickedCamera'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    cameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCamera();
      }
    });
    // ll_ap is bound only for its click, so the activity has no field for it; the view is still
    // kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_ap, "method 'onViewClickedAp'");
    apClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedAp();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // fields that are already cleared.
    CameraHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWifi = null;
    target.llNet = null;
    target.llZhuanyi = null;
    target.ivCamera = null;

    wifiClickView.setOnClickListener(null);
    wifiClickView = null;
    netClickView.setOnClickListener(null);
    netClickView = null;
    zhuanyiClickView.setOnClickListener(null);
    zhuanyiClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    apClickView.setOnClickListener(null);
    apClickView = null;
  }
}
