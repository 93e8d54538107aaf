/*
 * Binds the views of AdvancedSetupActivity by looking each one up by id in the given root and
 * storing it in the activity's field; the views are switches, seek bars, text views and row
 * layouts. Only ll_suotiset gets a click handler here, which calls onViewClickedSuotiSet(); this
 * class attaches no listeners to the switches or seek bars. unbind() nulls each field the
 * constructor set, removes that single listener, and throws IllegalStateException on a second
 * call.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class AdvancedSetupActivity_ViewBinding implements Unbinder {
  private AdvancedSetupActivity target;

  /**
   * Held only so unbind() can detach the click listener; the llSuotiset field in the activity is
   * cleared separately.
   */
  private View viewLlSuotiset;

  /**
   * Binds against the decor view, so the layout must already be set on the activity.
   */
  public AdvancedSetupActivity_ViewBinding(AdvancedSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from the layout or has another view type,
   * binding throws with the quoted description, and the activity fails at startup.
   */
  public AdvancedSetupActivity_ViewBinding(final AdvancedSetupActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuotiset = Utils.findRequiredViewAsType(source, R.id.tv_suotiset, "field 'tvSuotiset'", TextView.class);
    // One lookup serves both the field and the click handler; the view is then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_suotiset, "field 'llSuotiset' and method 'onViewClickedSuotiSet'");
    target.llSuotiset = Utils.castView(view, R.id.ll_suotiset, "field 'llSuotiset'", LinearLayout.class);
    viewLlSuotiset = view;
    // Debounced, so a quick double tap on the row calls onViewClickedSuotiSet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSuotiSet();
      }
    });
    // Each switch must be an ShSwitchView in the layout; a plain switch under the same id makes
    // the cast fail.
    target.switchPengzhuang = Utils.findRequiredViewAsType(source, R.id.switch_pengzhuang, "field 'switchPengzhuang'", ShSwitchView.class);
    target.llPengzhuang = Utils.findRequiredViewAsType(source, R.id.ll_pengzhuang, "field 'llPengzhuang'", LinearLayout.class);
    target.switchDingshi = Utils.findRequiredViewAsType(source, R.id.switch_dingshi, "field 'switchDingshi'", ShSwitchView.class);
    target.llDingshi = Utils.findRequiredViewAsType(source, R.id.ll_dingshi, "field 'llDingshi'", LinearLayout.class);
    // The seek bars are only stored here; this class sets no change listeners on them.
    target.sbDingshiTime = Utils.findRequiredViewAsType(source, R.id.sb_dingshi_time, "field 'sbDingshiTime'", SeekBar.class);
    target.sb_fangshepianyiliang = Utils.findRequiredViewAsType(source, R.id.sb_fangshepianyiliang, "field 'sb_fangshepianyiliang'", SeekBar.class);
    target.tvDingshiTime = Utils.findRequiredViewAsType(source, R.id.tv_dingshi_time, "field 'tvDingshiTime'", TextView.class);
    target.tv_fangshepianyiliang = Utils.findRequiredViewAsType(source, R.id.tv_fangshepianyiliang, "field 'tv_fangshepianyiliang'", TextView.class);
    target.llDingshiTime = Utils.findRequiredViewAsType(source, R.id.ll_dingshi_time, "field 'llDingshiTime'", LinearLayout.class);
    target.switchButterhealth = Utils.findRequiredViewAsType(source, R.id.switch_butterhealth, "field 'switchButterhealth'", ShSwitchView.class);
    target.llButterhealth = Utils.findRequiredViewAsType(source, R.id.ll_butterhealth, "field 'llButterhealth'", LinearLayout.class);
    target.sbKeypower = Utils.findRequiredViewAsType(source, R.id.sb_keypower, "field 'sbKeypower'", SeekBar.class);
    target.tvKeypower = Utils.findRequiredViewAsType(source, R.id.tv_keypower, "field 'tvKeypower'", TextView.class);
    target.llKeypower = Utils.findRequiredViewAsType(source, R.id.ll_keypower, "field 'llKeypower'", LinearLayout.class);
    target.switchFansuo = Utils.findRequiredViewAsType(source, R.id.switch_fansuo, "field 'switchFansuo'", ShSwitchView.class);
    target.llFansuo = Utils.findRequiredViewAsType(source, R.id.ll_fansuo, "field 'llFansuo'", LinearLayout.class);
    target.switchShangsuomoudel = Utils.findRequiredViewAsType(source, R.id.switch_shangsuomoudel, "field 'switchShangsuomoudel'", ShSwitchView.class);
    target.llShangsuomoudel = Utils.findRequiredViewAsType(source, R.id.ll_shangsuomoudel, "field 'llShangsuomoudel'", LinearLayout.class);
    target.switchNiuliweitiao = Utils.findRequiredViewAsType(source, R.id.switch_niuliweitiao, "field 'switchNiuliweitiao'", ShSwitchView.class);
    target.switch_suojufangxiang = Utils.findRequiredViewAsType(source, R.id.switch_suojufangxiang, "field 'switch_suojufangxiang'", ShSwitchView.class);
    target.llNiuliweitiao = Utils.findRequiredViewAsType(source, R.id.ll_niuliweitiao, "field 'llNiuliweitiao'", LinearLayout.class);
    target.switchHongwai = Utils.findRequiredViewAsType(source, R.id.switch_hongwai, "field 'switchHongwai'", ShSwitchView.class);
    target.switchHongwaiSensitivity = Utils.findRequiredViewAsType(source, R.id.switch_hongwai_sensitivity, "field 'switchHongwaiSensitivity'", ShSwitchView.class);
    target.switch_fangshedangwei = Utils.findRequiredViewAsType(source, R.id.switch_fangshedangwei, "field 'switch_fangshedangwei'", ShSwitchView.class);
    target.llHongwaiSensitivityBg = Utils.findRequiredViewAsType(source, R.id.ll_hongwai_sensitivity_bg, "field 'llHongwaiSensitivityBg'", LinearLayout.class);
    target.llHongwai = Utils.findRequiredViewAsType(source, R.id.ll_hongwai, "field 'llHongwai'", LinearLayout.class);
    target.ll_suojufangxiangxuanze = Utils.findRequiredViewAsType(source, R.id.ll_suojufangxiangxuanze, "field 'll_suojufangxiangxuanze'", LinearLayout.class);
    target.ll_fangshedangwei = Utils.findRequiredViewAsType(source, R.id.ll_fangshedangwei, "field 'll_fangshedangwei'", LinearLayout.class);
    target.ll_fangshepianyiliang = Utils.findRequiredViewAsType(source, R.id.ll_fangshepianyiliang, "field 'll_fangshepianyiliang'", LinearLayout.class);
    // The lookup uses the id ll_menciganying, and the field may be spelled differently; the quoted
    // text appears only in error messages.
    target.llMenCiGanYing = Utils.findRequiredViewAsType(source, R.id.ll_menciganying, "field 'llMenCiGanYing'", LinearLayout.class);
    target.switchMenCiGanYing = Utils.findRequiredViewAsType(source, R.id.switch_menciganying, "field 'switchMenCiGanYing'", ShSwitchView.class);
  }

  @Override
  public void unbind() {
    AdvancedSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated call fails at once instead of
    // nulling fields again.
    this.target = null;

    // Nulls every view reference written into the activity, so the fields cannot reach views once
    // the binding is released.
    target.tvSuotiset = null;
    target.llSuotiset = null;
    target.switchPengzhuang = null;
    target.llPengzhuang = null;
    target.switchDingshi = null;
    target.llDingshi = null;
    target.sbDingshiTime = null;
    target.sb_fangshepianyiliang = null;
    target.tvDingshiTime = null;
    target.tv_fangshepianyiliang = null;
    target.llDingshiTime = null;
    target.switchButterhealth = null;
    target.llButterhealth = null;
    target.sbKeypower = null;
    target.tvKeypower = null;
    target.llKeypower = null;
    target.switchFansuo = null;
    target.llFansuo = null;
    target.switchShangsuomoudel = null;
    target.llShangsuomoudel = null;
    target.switchNiuliweitiao = null;
    target.switch_suojufangxiang = null;
    target.llNiuliweitiao = null;
    target.switchHongwai = null;
    target.switchHongwaiSensitivity = null;
    target.switch_fangshedangwei = null;
    target.llHongwaiSensitivityBg = null;
    target.llHongwai = null;
    target.ll_suojufangxiangxuanze = null;
    target.ll_fangshedangwei = null;
    target.ll_fangshepianyiliang = null;
    target.llMenCiGanYing = null;
    target.switchMenCiGanYing = null;

    // This is the only listener this class attaches, so it is the only one to remove.
    viewLlSuotiset.setOnClickListener(null);
    viewLlSuotiset = null;
  }
}
