/*
 * ButterKnife binding for ExchangeListActivity: it fills the header tabs, their underline views
 * and the pager from the view tree, and sends taps on both header TextViews to onViewClicked. The
 * one-argument constructor uses the window decor view as the root, and findRequiredView throws if
 * an id is missing. unbind nulls the fields and detaches the listeners, and it can run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ExchangeListActivity_ViewBinding implements Unbinder {
  private ExchangeListActivity target;

  /**
   * The header views are kept here so unbind can remove their click listeners after the target's
   * fields are nulled.
   */
  private View tvChulizhongView;

  private View tvYiwanchengView;

  public ExchangeListActivity_ViewBinding(ExchangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeListActivity_ViewBinding(ExchangeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_chulizhong, "field 'tvChulizhong' and method 'onViewClicked'");
    target.tvChulizhong = Utils.castView(view, R.id.tv_chulizhong, "field 'tvChulizhong'", TextView.class);
    tvChulizhongView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewChulizhong = Utils.findRequiredView(source, R.id.view_chulizhong, "field 'viewChulizhong'");
    view = Utils.findRequiredView(source, R.id.tv_yiwancheng, "field 'tvYiwancheng' and method 'onViewClicked'");
    target.tvYiwancheng = Utils.castView(view, R.id.tv_yiwancheng, "field 'tvYiwancheng'", TextView.class);
    tvYiwanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewYiwancheng = Utils.findRequiredView(source, R.id.view_yiwancheng, "field 'viewYiwancheng'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeListActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChulizhong = null;
    target.viewChulizhong = null;
    target.tvYiwancheng = null;
    target.viewYiwancheng = null;
    target.viewpager = null;

    tvChulizhongView.setOnClickListener(null);
    tvChulizhongView = null;
    tvYiwanchengView.setOnClickListener(null);
    tvYiwanchengView = null;
  }
}
