/*
 * Binds RentCarActivity's layout views to its fields and routes clicks on four views to its
 * handler methods, then undoes both in unbind. The constructor looks up each required view under
 * the given root, casting it where a field needs it. Each clickable view is also kept in a private
 * field so that unbind can later detach its listener. unbind may be called only once after
 * binding; it clears the activity's view fields and then the listeners.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class RentCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RentCarActivity target;

  /**
   * The clickable views are kept only so unbind can remove their click listeners.
   */
  private View viewTextGopay;

  private View viewLlSelectCoupon;

  private View viewTvXieyi;

  private View viewLlXieyi;

  public RentCarActivity_ViewBinding(RentCarActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RentCarActivity_ViewBinding(final RentCarActivity target, View source) {
    this.target = target;

    View view;
    target.textSumPrice = Utils.findRequiredViewAsType(source, R.id.text_sum_price, "field 'textSumPrice'", TextView.class);
    // The description string is what the lookup reports if the id is absent from the layout; a
    // missing required view makes binding fail rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedSubmit'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    viewTextGopay = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap on the pay view calls onViewClickedSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_coupon, "field 'llSelectCoupon' and method 'onViewClicked'");
    target.llSelectCoupon = Utils.castView(view, R.id.ll_select_coupon, "field 'llSelectCoupon'", LinearLayout.class);
    viewLlSelectCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", TextView.class);
    target.tvRentcarnotice = Utils.findRequiredViewAsType(source, R.id.tv_rentcarnotice, "field 'tvRentcarnotice'", TextView.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    // Both tv_xieyi and ll_xieyi are wired to onViewClickedButtom, so a tap on the text or on its
    // row gives the same result.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClickedButtom'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedButtom(v);
      }
    });
    target.tvRentcarName = Utils.findRequiredViewAsType(source, R.id.tv_rentcar_name, "field 'tvRentcarName'", TextView.class);
    target.tvRentcarDes = Utils.findRequiredViewAsType(source, R.id.tv_rentcar_des, "field 'tvRentcarDes'", TextView.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tvRentPrice'", TextView.class);
    target.tvRentPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_rent_price_old, "field 'tvRentPriceOld'", TextView.class);
    target.tvBuylater = Utils.findRequiredViewAsType(source, R.id.tv_buylater, "field 'tvBuylater'", TextView.class);
    target.llRentBg = Utils.findRequiredViewAsType(source, R.id.ll_rent_bg, "field 'llRentBg'", LinearLayout.class);
    // This view gets only a click listener and no activity field, so unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'onViewClickedButtom'");
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedButtom(v);
      }
    });
  }

  @Override
  public void unbind() {
    RentCarActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSumPrice = null;
    target.textGopay = null;
    target.llSelectCoupon = null;
    target.tvCouponContent = null;
    target.tvRentcarnotice = null;
    target.cbXieyi = null;
    target.tvXieyi = null;
    target.tvRentcarName = null;
    target.tvRentcarDes = null;
    target.tvRentPrice = null;
    target.tvRentPriceOld = null;
    target.tvBuylater = null;
    target.llRentBg = null;

    // Removing the listeners drops the reference to the activity that the views hold through the
    // anonymous listener classes.
    viewTextGopay.setOnClickListener(null);
    viewTextGopay = null;
    viewLlSelectCoupon.setOnClickListener(null);
    viewLlSelectCoupon = null;
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
  }
}
