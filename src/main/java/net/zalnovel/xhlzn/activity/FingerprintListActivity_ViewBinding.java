/*
 * Connects FingerprintListActivity's @BindView fields to their views. The constructor looks up the
 * list, no-network and no-data views by id under source, which is the window's decor view when
 * none is given, and fails if a view is missing or of the wrong type; unbind clears them.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class FingerprintListActivity_ViewBinding implements Unbinder {
  private FingerprintListActivity target;

  public FingerprintListActivity_ViewBinding(FingerprintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintListActivity_ViewBinding(FingerprintListActivity target, View source) {
    this.target = target;

    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FingerprintListActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
  }
}
