/*
 * Connects AlarmDetectionActivity's @BindView fields and @OnClick handlers to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and attaches debounced click listeners that call onViewClickedPhone and
 * onViewClicked. unbind nulls the fields and removes those listeners, and calling it a second time
 * throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class AlarmDetectionActivity_ViewBinding implements Unbinder {
  private AlarmDetectionActivity target;

  private View usercenterBottomTvView;

  private View titleBackView;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  public AlarmDetectionActivity_ViewBinding(AlarmDetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDetectionActivity_ViewBinding(final AlarmDetectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.llAlarmTop = Utils.findRequiredViewAsType(source, R.id.ll_alarm_top, "field 'llAlarmTop'", LinearLayout.class);
    target.tvProgressNumber = Utils.findRequiredViewAsType(source, R.id.tv_progress_number, "field 'tvProgressNumber'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.lvCheckResult = Utils.findRequiredViewAsType(source, R.id.lv_check_result, "field 'lvCheckResult'", ListView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.usercenter_bottom_tv, "field 'usercenterBottomTv' and method 'onViewClickedPhone'");
    target.usercenterBottomTv = Utils.castView(view, R.id.usercenter_bottom_tv, "field 'usercenterBottomTv'", TextView.class);
    usercenterBottomTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmDetectionActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAlarmTop = null;
    target.tvProgressNumber = null;
    target.llContent = null;
    target.lvCheckResult = null;
    target.usercenterBottomTv = null;

    // The kept View references let the listeners be detached after the activity's fields are
    // already null.
    usercenterBottomTvView.setOnClickListener(null);
    usercenterBottomTvView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
