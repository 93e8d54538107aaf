/*
 * Connects AddFlowInfoActivity's fields and click handler to its layout. The constructor finds
 * each required view by id under the source view and assigns it into the target. tv_buyyanbao and
 * title_back get debouncing click listeners that forward to onViewClicked. unbind reverses this:
 * it nulls the fields and removes both listeners. The two clickable views are kept in fields so
 * that their listeners can be removed later.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class AddFlowInfoActivity_ViewBinding implements Unbinder {
  private AddFlowInfoActivity target;

  /**
   * Keeps the title_back view so unbind can detach its listener.
   */
  private View view7f09053f;

  private View view7f0905a3;

  public AddFlowInfoActivity_ViewBinding(AddFlowInfoActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddFlowInfoActivity_ViewBinding(final AddFlowInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.ivLockpic = Utils.findRequiredViewAsType(source, R.id.iv_lockpic, "field 'ivLockpic'", ImageView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvFn = Utils.findRequiredViewAsType(source, R.id.tv_fn, "field 'tvFn'", TextView.class);
    target.tvZbEndtime = Utils.findRequiredViewAsType(source, R.id.tv_zb_endtime, "field 'tvZbEndtime'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // tv_buyyanbao is both a field and a click target, so it is found once. It is then cast for
    // the field and also stored for the listener.
    view = Utils.findRequiredView(source, R.id.tv_buyyanbao, "field 'tvBuyyanbao' and method 'onViewClicked'");
    target.tvBuyyanbao = Utils.castView(view, R.id.tv_buyyanbao, "field 'tvBuyyanbao'", TextView.class);
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.changtu = Utils.findRequiredViewAsType(source, R.id.changtu, "field 'changtu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view7f09053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFlowInfoActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.ivLockpic = null;
    target.tvXinghao = null;
    target.tvFn = null;
    target.tvZbEndtime = null;
    target.tvOther = null;
    target.tvBuyyanbao = null;
    target.titleRight = null;
    target.changtu = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f09053f.setOnClickListener(null);
    view7f09053f = null;
  }
}
