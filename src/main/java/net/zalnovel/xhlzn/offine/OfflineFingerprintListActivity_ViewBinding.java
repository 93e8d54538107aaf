/*
 * Binds the list activity's three views from a root view. The one-argument constructor uses the
 * window's decor view as that root, and each findRequiredViewAsType call looks a view up by id and
 * casts it to the field's type.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class OfflineFingerprintListActivity_ViewBinding implements Unbinder {
    private OfflineFingerprintListActivity target;

    public OfflineFingerprintListActivity_ViewBinding(OfflineFingerprintListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfflineFingerprintListActivity_ViewBinding(OfflineFingerprintListActivity target, View source) {
        this.target = target;

        target.pullListView = Utils.findRequiredViewAsType(
                source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
        target.llNonet = Utils.findRequiredViewAsType(
                source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(
                source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfflineFingerprintListActivity target = this.target;
        // Clears the target first and then the three view fields, so a second call throws
        // IllegalStateException because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullListView = null;
        target.llNonet = null;
        target.llNodata = null;
    }
}
