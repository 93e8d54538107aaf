/*
 * Wires the disagree and agree views of GetUserAgreeActivity to onClick1 and onClick2 with
 * debounced listeners. No activity fields are bound. unbind removes both listeners and may run
 * only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class GetUserAgreeActivity_ViewBinding implements Unbinder {
    private GetUserAgreeActivity target;

    /**
     * Both views are kept only so unbind can detach their listeners.
     */
    private View viewDisagree;
    private View viewAgree;

    public GetUserAgreeActivity_ViewBinding(GetUserAgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetUserAgreeActivity_ViewBinding(final GetUserAgreeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_user_disagree, "method 'onClick1'");
        viewDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick1();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick2'");
        viewAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick2();
            }
        });
    }

    @Override
    public void unbind() {
        // There are no activity fields to clear, so target serves only as the once-only guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewDisagree.setOnClickListener(null);
        viewDisagree = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
