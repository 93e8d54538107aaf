/*
 * Binds the views of a GetCouponActivity layout into the activity's fields and sends taps on the
 * coupon action text to the activity's onViewClicked. unbind undoes this. The constructor looks up
 * each view by id under the given root and fails if a view is missing or has the wrong type.
 * unbind clears the fields and the listener and may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
    private GetCouponActivity target;

    /**
     * Kept so unbind can remove the click listener. Nulling the activity's field alone would leave
     * the listener attached to the view.
     */
    private View viewCouponAction;

    public GetCouponActivity_ViewBinding(GetCouponActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
        this.target = target;

        View view;
        target.etCouponNumber = Utils.findRequiredViewAsType(source, R.id.et_coupon_number, "field 'etCouponNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_coupon_action, "field 'tvCouponAction' and method 'onViewClicked'");
        target.tvCouponAction = Utils.castView(view, R.id.tv_coupon_action, "field 'tvCouponAction'", TextView.class);
        // The view is found once and used both as the field value and as the click target.
        viewCouponAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.ll__mycoupon = Utils.findRequiredViewAsType(source, R.id.ll_mycoupon, "field 'll__mycoupon'", LinearLayout.class);
        target.gridviewMoreCoupon = Utils.findRequiredViewAsType(source, R.id.gridview_more_coupon, "field 'gridviewMoreCoupon'", GridView.class);
    }

    @Override
    public void unbind() {
        GetCouponActivity target = this.target;
        // Because target is nulled just below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCouponNumber = null;
        target.tvCouponAction = null;
        target.tv_price = null;
        target.tv_limit = null;
        target.tv_time = null;
        target.ll__mycoupon = null;
        target.gridviewMoreCoupon = null;

        viewCouponAction.setOnClickListener(null);
        viewCouponAction = null;
    }
}
