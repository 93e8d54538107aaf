/*
 * Connects ShopInfoActivity's text views, RecyclerView and CustomViewPager fields to views found
 * under a root view, and attaches click listeners to three views. The integral and pay text views
 * both call onViewClicked with the clicked view, so that one handler has to tell them apart by the
 * view it receives. The title back view has no field and calls a no-argument onViewClicked. unbind
 * nulls the fields and removes all three listeners.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CustomViewPager;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * The three saved click views let unbind detach listeners after the matching fields are cleared.
   */
  private View integralTestView;

  private View gopayView;

  private View titleBackView;

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_integral_test, "field 'tvIntegralTest' and method 'onViewClicked'");
    target.tvIntegralTest = Utils.castView(view, R.id.tv_integral_test, "field 'tvIntegralTest'", TextView.class);
    integralTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gopay, "field 'tvGopay' and method 'onViewClicked'");
    target.tvGopay = Utils.castView(view, R.id.tv_gopay, "field 'tvGopay'", TextView.class);
    gopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.mviewpager, "field 'mviewpager'", CustomViewPager.class);
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralTest = null;
    target.tvGopay = null;
    target.recyclerview = null;
    target.mviewpager = null;

    integralTestView.setOnClickListener(null);
    integralTestView = null;
    gopayView.setOnClickListener(null);
    gopayView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
