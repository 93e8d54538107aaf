/*
 * Binds CreateTempPawSuccessActivity's two TextView fields and routes clicks on the back and send
 * views to its onViewClicked. The constructor that takes a source view does the lookups and wires
 * the listeners. unbind reverses each of those steps and may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CreateTempPawSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already released.
     */
    private CreateTempPawSuccessActivity target;

    private View viewSend;
    private View viewTitleBack;

    /**
     * Uses the activity's decor view as the root for all lookups.
     */
    public CreateTempPawSuccessActivity_ViewBinding(CreateTempPawSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateTempPawSuccessActivity_ViewBinding(final CreateTempPawSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.tvTempPaw = Utils.findRequiredViewAsType(source, R.id.tv_temp_paw, "field 'tvTempPaw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateTempPawSuccessActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCenter = null;
        target.tvTempPaw = null;

        // Removing the listeners drops their references to the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
