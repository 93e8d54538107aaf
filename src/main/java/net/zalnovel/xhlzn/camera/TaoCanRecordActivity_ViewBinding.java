/*
 * ButterKnife binding for TaoCanRecordActivity. The constructor looks up the list and both panels
 * by id, failing if one is absent or of the wrong type. It also sets a debounced click on the
 * no-network panel that calls onViewClickedNOnet. unbind clears those fields and the listener, and
 * may run only once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class TaoCanRecordActivity_ViewBinding implements Unbinder {
    private TaoCanRecordActivity target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View llNonetView;

    public TaoCanRecordActivity_ViewBinding(TaoCanRecordActivity target) {
        // Without a given source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public TaoCanRecordActivity_ViewBinding(final TaoCanRecordActivity target, View source) {
        this.target = target;

        View view;
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClickedNOnet'");
        target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
        llNonetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedNOnet();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaoCanRecordActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullListView = null;
        target.llNonet = null;
        target.llNodata = null;

        llNonetView.setOnClickListener(null);
        llNonetView = null;
    }
}
