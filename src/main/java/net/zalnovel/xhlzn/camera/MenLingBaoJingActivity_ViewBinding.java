/*
 * Wires a MenLingBaoJingActivity's widget fields and click handlers to views found under a source
 * view, and undoes that wiring on unbind. The constructor looks up eleven fields by resource id
 * and casts each to its widget class. It then attaches debouncing click listeners to four more
 * views that forward to the activity's handler methods. It keeps references to those four views so
 * unbind can detach their listeners. Construction must come before unbind, and unbind works once;
 * a second call throws.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class MenLingBaoJingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which also marks the bindings as
   * cleared.
   */
  private MenLingBaoJingActivity target;

  /**
   * Kept only so unbind can remove the listener from the title_right view; the three view fields
   * below serve the same purpose for their views.
   */
  private View viewTitleRight;

  private View viewRlSensitivity;

  private View viewRlVideo;

  private View viewTvIntroduce;

  /**
   * Searches from the window's decor view, so every id must resolve somewhere in the activity's
   * whole view tree.
   */
  public MenLingBaoJingActivity_ViewBinding(MenLingBaoJingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenLingBaoJingActivity_ViewBinding(final MenLingBaoJingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the quoted description, if the id is
    // missing or the view is not of the given class. A layout change that drops or retypes one of
    // these views fails at bind time instead of later with a null.
    target.sbYundongzhence = Utils.findRequiredViewAsType(source, R.id.sb_yundongzhence, "field 'sbYundongzhence'", SwitchButton.class);
    target.sbRenxingzhence = Utils.findRequiredViewAsType(source, R.id.sb_renxingzhence, "field 'sbRenxingzhence'", SwitchButton.class);
    target.sbFengmingqi = Utils.findRequiredViewAsType(source, R.id.sb_fengmingqi, "field 'sbFengmingqi'", SwitchButton.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llInRed = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'llInRed'", LinearLayout.class);
    target.llRoll = Utils.findRequiredViewAsType(source, R.id.ll_roll, "field 'llRoll'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSensitivity = Utils.findRequiredViewAsType(source, R.id.tv_sensitivity, "field 'tvSensitivity'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivRoll = Utils.findRequiredViewAsType(source, R.id.iv_roll, "field 'ivRoll'", ImageView.class);
    target.ivInRed = Utils.findRequiredViewAsType(source, R.id.iv_in_red, "field 'ivInRed'", ImageView.class);
    // The description names the handler method, so a missing view is reported against it; a plain
    // View is enough because only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClickedConfirm'");
    viewTitleRight = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap runs
    // onViewClickedConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sensitivity, "method 'setSensitivity'");
    viewRlSensitivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSensitivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'setVideo'");
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "method 'setIntroduce'");
    viewTvIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setIntroduce();
      }
    });
  }

  @Override
  public void unbind() {
    MenLingBaoJingActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that still runs will find these fields null.
    target.sbYundongzhence = null;
    target.sbRenxingzhence = null;
    target.sbFengmingqi = null;
    target.tvConfirm = null;
    target.llInRed = null;
    target.llRoll = null;
    target.llRoot = null;
    target.tvSensitivity = null;
    target.tvVideo = null;
    target.ivRoll = null;
    target.ivInRed = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture target, stop tying the activity to these views.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewRlSensitivity.setOnClickListener(null);
    viewRlSensitivity = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    viewTvIntroduce.setOnClickListener(null);
    viewTvIntroduce = null;
  }
}
