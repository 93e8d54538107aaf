/*
 * ButterKnife view binding for VideoBuyHistoryActivity. The constructor looks up the list and the
 * no-data and no-network layouts in the given root and assigns them to the activity's fields.
 * unbind clears the fields and may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

/**
 * Binds the list and the two empty-state views of VideoBuyHistoryActivity (no click methods).
 */
public class VideoBuyHistoryActivity_ViewBinding implements Unbinder {
  private VideoBuyHistoryActivity target;

  public VideoBuyHistoryActivity_ViewBinding(VideoBuyHistoryActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoBuyHistoryActivity_ViewBinding(VideoBuyHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change without the matching view fails at bind time.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoBuyHistoryActivity target = this.target;
    // A second unbind throws because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNodata = null;
    target.llNonet = null;
  }
}
