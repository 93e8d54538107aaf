/*
 * Connects MyShouHouActivity's list, no-network and no-data fields to their views. It also routes
 * taps on the no-network layout to onViewClickedNOnet and taps on the new-record button to
 * onViewClickedRight. Both clicked views are kept in fields so unbind can remove their listeners
 * as well as null the activity's fields. unbind throws if it is called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class MyShouHouActivity_ViewBinding implements Unbinder {
    private MyShouHouActivity target;

    /**
     * Kept only so unbind can clear the click listener set on this view.
     */
    private View nonetView;
    private View newShouhouView;

    public MyShouHouActivity_ViewBinding(MyShouHouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyShouHouActivity_ViewBinding(final MyShouHouActivity target, View source) {
        this.target = target;

        target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
        View view;
        // A single lookup serves both the field and the click binding, which is why the
        // description names both; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClickedNOnet'");
        target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
        nonetView = view;
        // ButterKnife's DebouncingOnClickListener drops a repeat tap that comes before the
        // previous one has been handled, so a double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedNOnet();
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // This button has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ll_new_shouhou, "method 'onViewClickedRight'");
        newShouhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedRight();
            }
        });
    }

    @Override
    public void unbind() {
        MyShouHouActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullListView = null;
        target.llNonet = null;
        target.llNodata = null;

        nonetView.setOnClickListener(null);
        nonetView = null;
        newShouhouView.setOnClickListener(null);
        newShouhouView = null;
    }
}
