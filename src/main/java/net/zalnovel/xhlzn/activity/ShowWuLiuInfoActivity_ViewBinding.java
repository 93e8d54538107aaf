/*
 * Binds ShowWuLiuInfoActivity's title and two express TextViews by id and routes clicks on the
 * back and copy views to its single onViewClicked method. The two-argument constructor does the
 * lookups under source, the one-argument constructor searches the activity window's decor view,
 * and unbind reverses it all once, throwing on a second call.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ShowWuLiuInfoActivity_ViewBinding implements Unbinder {
  private ShowWuLiuInfoActivity target;

  /**
   * The two clickable views are held so unbind can remove their listeners; neither has a field on
   * the activity.
   */
  private View titleBackView;
  private View copyView;

  public ShowWuLiuInfoActivity_ViewBinding(ShowWuLiuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowWuLiuInfoActivity_ViewBinding(final ShowWuLiuInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    // Both click views pass the clicked View to onViewClicked, which picks its action by that
    // view's id.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener ignores a click that comes too soon after another handled click
        // before forwarding.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShowWuLiuInfoActivity target = this.target;
    // target doubles as the "still bound" flag: it is null only after a successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.tvExpressCompany = null;
    target.tvExpressNo = null;

    // Detaching the listeners drops their references to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
