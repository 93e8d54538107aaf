/*
 * Links the activity's fields and click handlers to views in its layout, which is what
 * ButterKnife.bind(this) in initView relies on. The constructor looks up each view by id, casts it
 * and stores it on the activity. For the three rows it also installs a debouncing listener that
 * calls the matching @OnClick method. unbind reverses all of this.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class DoorRingPictureSettingActivity_ViewBinding implements Unbinder {
  private DoorRingPictureSettingActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these three rows.
   */
  private View hongwaiClickView;
  private View quancaiClickView;
  private View zhinengClickView;

  public DoorRingPictureSettingActivity_ViewBinding(DoorRingPictureSettingActivity target) {
    // Given only the activity, lookups start from the window's decor view, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DoorRingPictureSettingActivity_ViewBinding(final DoorRingPictureSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. A broken layout
    // therefore fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_hongwai, "field 'llHongwai' and method 'onViewClickedHongWai'");
    target.llHongwai = Utils.castView(view, R.id.ll_hongwai, "field 'llHongwai'", LinearLayout.class);
    hongwaiClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedHongWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quancai, "field 'llQuancai' and method 'onViewClickedQuanCai'");
    target.llQuancai = Utils.castView(view, R.id.ll_quancai, "field 'llQuancai'", LinearLayout.class);
    quancaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedQuanCai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhineng, "field 'llZhineng' and method 'onViewClickedZhiNeng'");
    target.llZhineng = Utils.castView(view, R.id.ll_zhineng, "field 'llZhineng'", LinearLayout.class);
    zhinengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedZhiNeng();
      }
    });
    target.ivHongwai = Utils.findRequiredViewAsType(source, R.id.iv_hongwai, "field 'ivHongwai'", ImageView.class);
    target.ivQuancai = Utils.findRequiredViewAsType(source, R.id.iv_quancai, "field 'ivQuancai'", ImageView.class);
    target.ivZhineng = Utils.findRequiredViewAsType(source, R.id.iv_zhineng, "field 'ivZhineng'", ImageView.class);
    target.tvRingContent = Utils.findRequiredViewAsType(source, R.id.tv_ring_content, "field 'tvRingContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DoorRingPictureSettingActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHongwai = null;
    target.llQuancai = null;
    target.llZhineng = null;
    target.ivHongwai = null;
    target.ivQuancai = null;
    target.ivZhineng = null;
    target.tvRingContent = null;

    // Detaching the listeners drops their reference to the activity, so the rows no longer call
    // into it after unbinding.
    hongwaiClickView.setOnClickListener(null);
    hongwaiClickView = null;
    quancaiClickView.setOnClickListener(null);
    quancaiClickView = null;
    zhinengClickView.setOnClickListener(null);
    zhinengClickView = null;
  }
}
