/*
 * Looks up the pay button, the contact text, two balance texts and the exchange-list text in an
 * IntegralActivity's view tree, stores them in the activity's fields, and attaches click handlers
 * to three of them; unbind undoes both. The single-argument constructor uses the activity window's
 * decor view as the root, so it must run after the content view is set. The three clickable views
 * are also kept here because unbind needs them to detach their listeners after the activity fields
 * are cleared.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private IntegralActivity target;

  private View gopayView;
  private View contactUsView;
  private View exchangeListView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without this view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedPay'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    gopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contactus, "field 'tvContactus' and method 'onViewClickedPhone'");
    target.tvContactus = Utils.castView(view, R.id.tv_contactus, "field 'tvContactus'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPhone();
      }
    });
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYuenotice = Utils.findRequiredViewAsType(source, R.id.tv_yuenotice, "field 'tvYuenotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchangelist, "field 'tvExchangelist' and method 'onViewClickedExchangeList'");
    target.tvExchangelist = Utils.castView(view, R.id.tv_exchangelist, "field 'tvExchangelist'", TextView.class);
    exchangeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedExchangeList();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind call finds target null and throws instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGopay = null;
    target.tvContactus = null;
    target.tvYue = null;
    target.tvYuenotice = null;
    target.tvExchangelist = null;

    gopayView.setOnClickListener(null);
    gopayView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    exchangeListView.setOnClickListener(null);
    exchangeListView = null;
  }
}
