/*
 * Connects DeviceItemActivity's annotated fields to views in its layout and forwards taps on the
 * no-network panel to onViewClicked through a debouncing listener. unbind reverses all of this and
 * may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class DeviceItemActivity_ViewBinding implements Unbinder {
    private DeviceItemActivity target;

    private View view7f090311;

    public DeviceItemActivity_ViewBinding(DeviceItemActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceItemActivity_ViewBinding(final DeviceItemActivity target, View source) {
        this.target = target;

        View view;
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.item_listview, "field 'pullListView'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
        target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
        // Kept so that unbind can detach the click listener from this view.
        view7f090311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeviceItemActivity target = this.target;
        // A second unbind fails fast, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullListView = null;
        target.llNonet = null;
        target.llNodata = null;

        view7f090311.setOnClickListener(null);
        view7f090311 = null;
    }
}
