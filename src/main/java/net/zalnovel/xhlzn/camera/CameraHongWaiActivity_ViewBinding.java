/*
 * Binds CameraHongWaiActivity's three mode rows and three marker images by id from a root view,
 * which defaults to the window's decor view. Each row gets a debouncing click listener that calls
 * the matching onViewClicked method, while the image views are only looked up and cast. unbind
 * clears all six fields and the three listeners once, and throws IllegalStateException if it is
 * called again.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraHongWaiActivity_ViewBinding implements Unbinder {
  private CameraHongWaiActivity target;

  private View hongwaiClickView;
  private View quancaiClickView;
  private View zhinengClickView;

  public CameraHongWaiActivity_ViewBinding(CameraHongWaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraHongWaiActivity_ViewBinding(final CameraHongWaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_hongwai, "field 'llHongwai' and method 'onViewClickedHongWai'");
    target.llHongwai = Utils.castView(view, R.id.ll_hongwai, "field 'llHongwai'", LinearLayout.class);
    hongwaiClickView = view;
    // Debouncing drops rapid repeat taps, so a double tap sends a single mode change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedHongWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quancai, "field 'llQuancai' and method 'onViewClickedQuanCai'");
    target.llQuancai = Utils.castView(view, R.id.ll_quancai, "field 'llQuancai'", LinearLayout.class);
    quancaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedQuanCai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhineng, "field 'llZhineng' and method 'onViewClickedZhiNeng'");
    target.llZhineng = Utils.castView(view, R.id.ll_zhineng, "field 'llZhineng'", LinearLayout.class);
    zhinengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedZhiNeng();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check and throws if the id is
    // missing or the view is not an ImageView; these views get no click handlers.
    target.ivHongwai = Utils.findRequiredViewAsType(source, R.id.iv_hongwai, "field 'ivHongwai'", ImageView.class);
    target.ivQuancai = Utils.findRequiredViewAsType(source, R.id.iv_quancai, "field 'ivQuancai'", ImageView.class);
    target.ivZhineng = Utils.findRequiredViewAsType(source, R.id.iv_zhineng, "field 'ivZhineng'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraHongWaiActivity target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so any later call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHongwai = null;
    target.llQuancai = null;
    target.llZhineng = null;
    target.ivHongwai = null;
    target.ivQuancai = null;
    target.ivZhineng = null;

    hongwaiClickView.setOnClickListener(null);
    hongwaiClickView = null;
    quancaiClickView.setOnClickListener(null);
    quancaiClickView = null;
    zhinengClickView.setOnClickListener(null);
    zhinengClickView = null;
  }
}
