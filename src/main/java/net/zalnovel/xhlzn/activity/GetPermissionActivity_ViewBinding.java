/*
 * Binds GetPermissionActivity's two switches and its submit text, and wires three click listeners.
 * The submit view calls the no-argument onViewClicked. The position and file rows call the View
 * overload, which branches on the tapped view's id. unbind clears the fields and all three
 * listeners and throws if called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class GetPermissionActivity_ViewBinding implements Unbinder {
    private GetPermissionActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener. The two rows have no field in
     * the activity, so these references are the only handle on them.
     */
    private View viewSubmit;
    private View viewPosition;
    private View viewFile;

    public GetPermissionActivity_ViewBinding(GetPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetPermissionActivity_ViewBinding(final GetPermissionActivity target, View source) {
        this.target = target;

        View view;
        target.cbPosition = Utils.findRequiredViewAsType(source, R.id.cb_position, "field 'cbPosition'", ShSwitchView.class);
        target.cbFile = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'cbFile'", ShSwitchView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // The debouncing listener drops rapid repeat clicks, so one tap triggers a single submit
        // attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_position, "method 'onViewClicked'");
        viewPosition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the row view itself so the activity can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file, "method 'onViewClicked'");
        viewFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GetPermissionActivity target = this.target;
        // The target is nulled next, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbPosition = null;
        target.cbFile = null;
        target.tvSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewPosition.setOnClickListener(null);
        viewPosition = null;
        viewFile.setOnClickListener(null);
        viewFile = null;
    }
}
