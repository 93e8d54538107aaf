/*
 * Binds PayActivity's eight view fields from a root view and attaches click listeners to four of
 * them: the two payment rows, the contact text and the pay button. The two-argument constructor
 * does the work against a given root, and the one-argument form uses the activity's decor view.
 * The four clickable views are kept in private fields so unbind can detach their listeners. unbind
 * then nulls every bound field and throws if it is called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; cleared by unbind so a repeated call can be detected.
   */
  private PayActivity target;

  /**
   * In binding order these hold ll_alipay, ll_wexpay, tv_contactus and text_gopay, the four views
   * with listeners.
   */
  private View viewClicked;

  private View viewClicked1;

  private View viewClicked2;

  private View viewClicked3;

  public PayActivity_ViewBinding(PayActivity target) {
    // Needs the activity's content view to be set, since every id is searched under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    // Both payment rows go to onViewClicked(View), which picks the radio button by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbWxpay = Utils.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_wexpay, "field 'llWexpay' and method 'onViewClicked'");
    target.llWexpay = Utils.castView(view, R.id.ll_wexpay, "field 'llWexpay'", LinearLayout.class);
    viewClicked1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The contact text calls the no-argument onViewClicked(), a separate overload from the one the
    // payment rows use.
    view = Utils.findRequiredView(source, R.id.tv_contactus, "field 'tvContactus' and method 'onViewClicked'");
    target.tvContactus = Utils.castView(view, R.id.tv_contactus, "field 'tvContactus'", TextView.class);
    viewClicked2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The pay button is the only entry into amount checking and the payment request.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedGoPay'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    viewClicked3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedGoPay();
      }
    });
    // Plain lookups with no listener; binding fails if either id is missing or the view is of
    // another type.
    target.etDollor = Utils.findRequiredViewAsType(source, R.id.et_dollor, "field 'etDollor'", EditText.class);
    target.tvPaynotice = Utils.findRequiredViewAsType(source, R.id.tv_paynotice, "field 'tvPaynotice'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAlipay = null;
    target.llAlipay = null;
    target.rbWxpay = null;
    target.llWexpay = null;
    target.tvContactus = null;
    target.textGopay = null;
    target.etDollor = null;
    target.tvPaynotice = null;

    // Detaching the four listeners stops clicks after unbind from reaching the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
    viewClicked1.setOnClickListener(null);
    viewClicked1 = null;
    viewClicked2.setOnClickListener(null);
    viewClicked2 = null;
    viewClicked3.setOnClickListener(null);
    viewClicked3 = null;
  }
}
