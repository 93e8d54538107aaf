/*
 * Binds the plan screen's list, labels and agreement icon from a root view into
 * CameraTaoCanListActivity's fields, and routes clicks on tv_pay to onViewClickedPay through a
 * debouncing listener until unbind nulls the fields and removes that listener.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraTaoCanListActivity_ViewBinding implements Unbinder {
    private CameraTaoCanListActivity target;

    /**
     * Kept so unbind can remove the pay click listener after the target's fields are cleared.
     */
    private View payView;

    public CameraTaoCanListActivity_ViewBinding(CameraTaoCanListActivity target) {
        // Binds against the window decor view, so the ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CameraTaoCanListActivity_ViewBinding(final CameraTaoCanListActivity target, View source) {
        this.target = target;

        View view;
        target.tancanList = Utils.findRequiredViewAsType(source, R.id.tancan_list, "field 'tancanList'", ListView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Looked up as a plain view first because the same view is both cast into tv_pay and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClickedPay'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedPay();
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    }

    @Override
    public void unbind() {
        CameraTaoCanListActivity target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tancanList = null;
        target.tvName = null;
        target.tv_pay = null;
        target.tv_price = null;
        target.iv_check = null;

        payView.setOnClickListener(null);
        payView = null;
    }
}
