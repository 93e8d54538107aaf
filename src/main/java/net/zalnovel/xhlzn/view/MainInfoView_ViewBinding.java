/*
 * Connects MainInfoView's annotated fields and click handler to views found by id under a source
 * view, and undoes that in unbind. The first constructor searches the target itself, and the
 * second searches any given root. The ll_name row is kept in a field so its listener can be
 * removed later.
 */
package net.zalnovel.xhlzn.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MainInfoView_ViewBinding implements Unbinder {
    private MainInfoView target;

    private View llNameView;

    public MainInfoView_ViewBinding(MainInfoView target) {
        this(target, target);
    }

    public MainInfoView_ViewBinding(final MainInfoView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLLName' and method 'onLLNameClick'");
        target.mLLName = Utils.castView(view, R.id.ll_name, "field 'mLLName'", LinearLayout.class);
        llNameView = view;
        // The debouncing listener drops clicks that come in quick succession, then forwards to
        // onLLNameClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLNameClick();
            }
        });
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
        target.mTxtAlarm = Utils.findRequiredViewAsType(source, R.id.txt_alarm, "field 'mTxtAlarm'", TextView.class);
        target.mTxtBattery = Utils.findRequiredViewAsType(source, R.id.txt_battery, "field 'mTxtBattery'", TextView.class);
        target.mTxtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'mTxtResult'", TextView.class);
    }

    @Override
    public void unbind() {
        MainInfoView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLName = null;
        target.mTxtName = null;
        target.mTxtStatus = null;
        target.mTxtAlarm = null;
        target.mTxtBattery = null;
        target.mTxtResult = null;

        // Clearing the listener stops the row from keeping a reference back to the target.
        llNameView.setOnClickListener(null);
        llNameView = null;
    }
}
