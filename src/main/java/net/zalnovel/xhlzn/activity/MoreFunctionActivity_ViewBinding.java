/*
 * Connects MoreFunctionActivity to its layout: each view is found by ID, stored in the activity's
 * fields, and given a click listener that calls the matching activity method. The three clickable
 * views are kept so that unbind can detach their listeners and clear every field.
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

public class MoreFunctionActivity_ViewBinding implements Unbinder {
  private MoreFunctionActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View view2131297564;

  private View view2131297599;

  private View view2131298103;

  public MoreFunctionActivity_ViewBinding(MoreFunctionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoreFunctionActivity_ViewBinding(final MoreFunctionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or of the wrong type; the quoted text
    // goes into that error message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    // The pay button is both stored in a field and wired to onViewClickedPay.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedPay'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    view2131297564 = view;
    // DebouncingOnClickListener guards against rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The agreement link and back button have no field; they are only wired to click handlers.
    view = Utils.findRequiredView(source, R.id.tv_zengzhi_xieyi, "method 'onViewClicked'");
    view2131298103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
  }

  /**
   * Detaches everything; a second call throws IllegalStateException because target has already
   * been set to null.
   */
  @Override
  public void unbind() {
    MoreFunctionActivity target = this.target;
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

    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131298103.setOnClickListener(null);
    view2131298103 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
  }
}
