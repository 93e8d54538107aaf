/*
 * Binds MenLingSettingActivity's fields and its three @OnClick rows. Each row view is looked up
 * once, cast into its field, and wired to its handler through a debouncing listener. The view is
 * also kept in a private field so unbind can detach that listener. unbind clears the activity
 * fields, removes the three listeners, and throws if called a second time.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class MenLingSettingActivity_ViewBinding implements Unbinder {
  private MenLingSettingActivity target;

  /**
   * Held so unbind can still reach the view after the activity's own field has been nulled.
   */
  private View dengGuangView;

  private View yinLiangView;

  private View lingShengView;

  public MenLingSettingActivity_ViewBinding(MenLingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenLingSettingActivity_ViewBinding(final MenLingSettingActivity target, View source) {
    this.target = target;

    target.sbCameraDaofang = Utils.findRequiredViewAsType(source, R.id.sb_cameraDaofang, "field 'sbCameraDaofang'", SwitchButton.class);
    View view;
    // findRequiredView throws if the id is missing. The description names both the field and the
    // handler, so the error points at whichever depends on it.
    view = Utils.findRequiredView(source, R.id.ll_dengguangmoshi, "field 'llDengguangmoshi' and method 'onViewClickedDengGuang'");
    target.llDengguangmoshi = Utils.castView(view, R.id.ll_dengguangmoshi, "field 'llDengguangmoshi'", LinearLayout.class);
    dengGuangView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another on any
    // bound view, so a quick double tap starts one sub-screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedDengGuang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinliangshezhi, "field 'll_yinliangshezhi' and method 'onViewClickedyinliangshezhi'");
    target.ll_yinliangshezhi = Utils.castView(view, R.id.ll_yinliangshezhi, "field 'll_yinliangshezhi'", LinearLayout.class);
    yinLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedyinliangshezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lingshengshezhi, "field 'll_lingshengshezhi' and method 'onViewClickedlingshengshezhi'");
    target.ll_lingshengshezhi = Utils.castView(view, R.id.ll_lingshengshezhi, "field 'll_lingshengshezhi'", LinearLayout.class);
    lingShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedlingshengshezhi();
      }
    });
    target.moshi = Utils.findRequiredViewAsType(source, R.id.moshi, "field 'moshi'", TextView.class);
  }

  @Override
  public void unbind() {
    MenLingSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbCameraDaofang = null;
    target.llDengguangmoshi = null;
    target.ll_yinliangshezhi = null;
    target.ll_lingshengshezhi = null;
    target.moshi = null;

    // Listeners are removed through the stored views after the fields are nulled, so the rows no
    // longer call into the unbound activity.
    dengGuangView.setOnClickListener(null);
    dengGuangView = null;
    yinLiangView.setOnClickListener(null);
    yinLiangView = null;
    lingShengView.setOnClickListener(null);
    lingShengView = null;
  }
}
