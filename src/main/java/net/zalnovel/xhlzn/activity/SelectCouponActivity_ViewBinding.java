/*
 * Connects SelectCouponActivity's @BindView fields and its claim-button click handler to views
 * found under a root view, and clears them again in unbind. Clicks on the claim button reach
 * onViewClicked through a DebouncingOnClickListener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  private View tvCouponActionView;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.etCouponNumber = Utils.findRequiredViewAsType(source, R.id.et_coupon_number, "field 'etCouponNumber'", EditText.class);
    // Looked up as a plain View first because it serves both as the tvCouponAction field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_coupon_action, "field 'tvCouponAction' and method 'onViewClicked'");
    target.tvCouponAction = Utils.castView(view, R.id.tv_coupon_action, "field 'tvCouponAction'", TextView.class);
    // Kept so unbind can detach the listener after the field is nulled.
    tvCouponActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCouponNumber = null;
    target.tvCouponAction = null;
    target.llNonet = null;
    target.llNodata = null;

    tvCouponActionView.setOnClickListener(null);
    tvCouponActionView = null;
  }
}
