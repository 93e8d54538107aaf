/*
 * Binds the views of AddFunctionActivity and routes their clicks to its handler methods. The
 * constructor looks up each required view by id under one root view and stores it in a field of
 * the target activity. For three views it also attaches a debounced click listener that calls
 * onViewClickedPay, onViewClicked or onViewClickedBack on the target. unbind reverses this: it
 * nulls the target's view fields and detaches those listeners, and it may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class AddFunctionActivity_ViewBinding implements Unbinder {
  private AddFunctionActivity target;

  private View viewTextGopay;

  private View viewTvZengzhiXieyi;

  private View viewTitleBack;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content.
   */
  public AddFunctionActivity_ViewBinding(AddFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFunctionActivity_ViewBinding(final AddFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedPay'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    // Kept so unbind can later remove the listener from this exact view.
    viewTextGopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedPay();
      }
    });
    target.checkboxcZengzhi = Utils.findRequiredViewAsType(source, R.id.checkboxc_zengzhi, "field 'checkboxcZengzhi'", CheckBox.class);
    target.tvMorenfuncContent = Utils.findRequiredViewAsType(source, R.id.tv_morenfunc_content, "field 'tvMorenfuncContent'", TextView.class);
    target.tvNoticieTop = Utils.findRequiredViewAsType(source, R.id.tv_noticie_top, "field 'tvNoticieTop'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvSumPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sum_price_old, "field 'tvSumPriceOld'", TextView.class);
    // This view gets only a click listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_zengzhi_xieyi, "method 'onViewClicked'");
    viewTvZengzhiXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddFunctionActivity target = this.target;
    // A second call fails here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvSumPrice = null;
    target.textGopay = null;
    target.checkboxcZengzhi = null;
    target.tvMorenfuncContent = null;
    target.tvNoticieTop = null;
    target.tv_tip = null;
    target.tvNotice = null;
    target.llXieyi = null;
    target.llBottom = null;
    target.tvSumPriceOld = null;

    // Removing the listeners drops the anonymous classes that still hold a reference to the
    // activity.
    viewTextGopay.setOnClickListener(null);
    viewTextGopay = null;
    viewTvZengzhiXieyi.setOnClickListener(null);
    viewTvZengzhiXieyi = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
