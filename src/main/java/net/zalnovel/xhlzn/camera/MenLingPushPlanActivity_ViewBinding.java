/*
 * Binds MenLingPushPlanActivity's seven @BindView fields to their views and clears them again on
 * unbind. ButterKnife.bind(activity) finds this class by its name. No click listeners are set
 * here, because the activity wires them itself in initView.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MenLingPushPlanActivity_ViewBinding implements Unbinder {
  private MenLingPushPlanActivity target;

  public MenLingPushPlanActivity_ViewBinding(MenLingPushPlanActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public MenLingPushPlanActivity_ViewBinding(MenLingPushPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout missing any of these ids fails at bind time.
    target.llAllDay = Utils.findRequiredViewAsType(source, R.id.ll_all_day, "field 'llAllDay'", LinearLayout.class);
    target.ivAllDay = Utils.findRequiredViewAsType(source, R.id.iv_all_day, "field 'ivAllDay'", ImageView.class);
    target.ivPushMy = Utils.findRequiredViewAsType(source, R.id.iv_push_my, "field 'ivPushMy'", ImageView.class);
    target.llMyPlan = Utils.findRequiredViewAsType(source, R.id.ll_my_plan, "field 'llMyPlan'", RelativeLayout.class);
    target.tvMyPlanWeek = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_week, "field 'tvMyPlanWeek'", TextView.class);
    target.tvMyPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_time, "field 'tvMyPlanTime'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    MenLingPushPlanActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllDay = null;
    target.ivAllDay = null;
    target.ivPushMy = null;
    target.llMyPlan = null;
    target.tvMyPlanWeek = null;
    target.tvMyPlanTime = null;
    target.titleRight = null;
  }
}
