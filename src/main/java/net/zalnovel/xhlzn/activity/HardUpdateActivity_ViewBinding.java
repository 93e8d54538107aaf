/*
 * Binds HardUpdateActivity's view fields to views found by id and routes the upgrade button's
 * clicks to onViewClickedGo. The constructor fills the fields. unbind clears them and detaches the
 * click listener, and it may run only once per instance.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class HardUpdateActivity_ViewBinding implements Unbinder {
  private HardUpdateActivity target;

  /**
   * Holds the upgrade button so that unbind can remove its click listener.
   */
  private View view7f090624;

  public HardUpdateActivity_ViewBinding(HardUpdateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HardUpdateActivity_ViewBinding(final HardUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has the wrong type, and the
    // error message names the field.
    target.tvMainUpdateversion = Utils.findRequiredViewAsType(source, R.id.tv_main_updateversion, "field 'tvMainUpdateversion'", TextView.class);
    target.tvMainUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_main_updatetime, "field 'tvMainUpdatetime'", TextView.class);
    target.tvMainUpdatecontent = Utils.findRequiredViewAsType(source, R.id.tv_main_updatecontent, "field 'tvMainUpdatecontent'", TextView.class);
    target.tvOtherUpdateversion = Utils.findRequiredViewAsType(source, R.id.tv_other_updateversion, "field 'tvOtherUpdateversion'", TextView.class);
    target.tvOtherUpdatetime = Utils.findRequiredViewAsType(source, R.id.tv_other_updatetime, "field 'tvOtherUpdatetime'", TextView.class);
    target.tvOtherUpdatecontent = Utils.findRequiredViewAsType(source, R.id.tv_other_updatecontent, "field 'tvOtherUpdatecontent'", TextView.class);
    target.tvHardwareName = Utils.findRequiredViewAsType(source, R.id.tv_hardware_name, "field 'tvHardwareName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lijishengji, "field 'tvLijishengji' and method 'onViewClickedGo'");
    target.tvLijishengji = Utils.castView(view, R.id.tv_lijishengji, "field 'tvLijishengji'", TextView.class);
    view7f090624 = view;
    // The debouncing listener ignores clicks that arrive too close together, so a quick double tap
    // calls onViewClickedGo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedGo();
      }
    });
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivDeft = Utils.findRequiredViewAsType(source, R.id.iv_deft, "field 'ivDeft'", ImageView.class);
    target.llFuban = Utils.findRequiredViewAsType(source, R.id.ll_fuban, "field 'llFuban'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HardUpdateActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainUpdateversion = null;
    target.tvMainUpdatetime = null;
    target.tvMainUpdatecontent = null;
    target.tvOtherUpdateversion = null;
    target.tvOtherUpdatetime = null;
    target.tvOtherUpdatecontent = null;
    target.tvHardwareName = null;
    target.tvLijishengji = null;
    target.ivMain = null;
    target.ivDeft = null;
    target.llFuban = null;

    // Removing the listener releases its reference to target.
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
  }
}
