/*
 * Connects DevSetNetActivity's annotated fields and click handlers to its views: the constructor
 * looks up title_center and switch1 and puts debounced click listeners on ll_top and title_back.
 * unbind clears those fields and listeners and can run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

/**
 * 设备端配置网络
 */

public class DevSetNetActivity_ViewBinding implements Unbinder {
    private DevSetNetActivity target;

    /**
     * These fields keep the clicked views so that unbind can remove their listeners.
     */
    private View view2131297092;
    private View view2131297599;

    public DevSetNetActivity_ViewBinding(DevSetNetActivity target) {
        // Without an explicit root view, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DevSetNetActivity_ViewBinding(final DevSetNetActivity target, View source) {
        this.target = target;

        View view;

        // Required lookups fail at once if a view is missing or has the wrong type, instead of
        // leaving a null field.
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", ShSwitchView.class);

        view = Utils.findRequiredView(source, R.id.ll_top, "method 'onbleImageViewClicked'");
        view2131297092 = view;
        // The debouncing listener drops rapid repeated clicks, so the settings screen is not
        // opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbleImageViewClicked();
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

    @Override
    public void unbind() {
        DevSetNetActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCenter = null;

        target.switch1 = null;
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
        view2131297599.setOnClickListener(null);
        view2131297599 = null;
    }
}
