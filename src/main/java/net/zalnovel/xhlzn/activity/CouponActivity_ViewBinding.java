/*
 * Looks up CouponActivity's tab labels, underlines and ViewPager under a root view, stores them in
 * the activity's fields, and sends clicks on the three labels to onViewClicked through debouncing
 * listeners. Construction needs the content view in place, because every lookup is required, and
 * unbind clears the fields and listeners and may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees null and throws.
   */
  private CouponActivity target;

  /**
   * The label views are kept so unbind can detach their click listeners.
   */
  private View viewTextWeishiyong;

  private View viewTextShiyongzhong;

  private View viewTextYishixiao;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.text_weishiyong, "field 'textWeishiyong' and method 'onViewClicked'");
    target.textWeishiyong = Utils.castView(view, R.id.text_weishiyong, "field 'textWeishiyong'", TextView.class);
    viewTextWeishiyong = view;
    // The debouncing listener collapses clicks in quick succession into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewWeishiyong = Utils.findRequiredView(source, R.id.view_weishiyong, "field 'viewWeishiyong'");
    view = Utils.findRequiredView(source, R.id.text_shiyongzhong, "field 'textShiyongzhong' and method 'onViewClicked'");
    target.textShiyongzhong = Utils.castView(view, R.id.text_shiyongzhong, "field 'textShiyongzhong'", TextView.class);
    viewTextShiyongzhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewShiyongzhong = Utils.findRequiredView(source, R.id.view_shiyongzhong, "field 'viewShiyongzhong'");
    view = Utils.findRequiredView(source, R.id.text_yishixiao, "field 'textYishixiao' and method 'onViewClicked'");
    target.textYishixiao = Utils.castView(view, R.id.text_yishixiao, "field 'textYishixiao'", TextView.class);
    viewTextYishixiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewYishixiao = Utils.findRequiredView(source, R.id.view_yishixiao, "field 'viewYishixiao'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWeishiyong = null;
    target.viewWeishiyong = null;
    target.textShiyongzhong = null;
    target.viewShiyongzhong = null;
    target.textYishixiao = null;
    target.viewYishixiao = null;
    target.viewpager = null;

    // Detaching listeners drops their references to the activity held through target.
    viewTextWeishiyong.setOnClickListener(null);
    viewTextWeishiyong = null;
    viewTextShiyongzhong.setOnClickListener(null);
    viewTextShiyongzhong = null;
    viewTextYishixiao.setOnClickListener(null);
    viewTextYishixiao = null;
  }
}
