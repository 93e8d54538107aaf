/*
 * Binds MenLingMyPushPlanActivity's seven weekday checkboxes and two time text views. It also
 * wires the begin and end time rows to setBeTime and setEnTime through debouncing click listeners.
 * The one-argument constructor uses the activity window's decor view as the lookup root. unbind
 * nulls every bound field, detaches both row listeners and refuses to run twice.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MenLingMyPushPlanActivity_ViewBinding implements Unbinder {
  private MenLingMyPushPlanActivity target;

  /**
   * Both rows are kept so that unbind can remove the click listeners set on them.
   */
  private View viewBeginTime;

  private View viewEndTime;

  @UiThread
  public MenLingMyPushPlanActivity_ViewBinding(MenLingMyPushPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenLingMyPushPlanActivity_ViewBinding(final MenLingMyPushPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type stops binding with an exception
    // that names the field.
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.cbFive = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cbFive'", CheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
    target.cbFour = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cbFour'", CheckBox.class);
    target.cbSix = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cbSix'", CheckBox.class);
    target.cbSeven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cbSeven'", CheckBox.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "method 'setBeTime'");
    viewBeginTime = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBeTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'setEnTime'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEnTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenLingMyPushPlanActivity target = this.target;
    // A repeated unbind fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOne = null;
    target.cbFive = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.cbFour = null;
    target.cbSix = null;
    target.cbSeven = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // keep through target.
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
  }
}
