/*
 * Connects three views of the order fragment's layout to its fields: the constructor looks each
 * one up by id in the source view and assigns it, and unbind sets the same fields back to null.
 * The lookups fail with an exception if an id is missing or has another view type.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public class OrderContentFragment_ViewBinding implements Unbinder {
  private OrderContentFragment target;

  public OrderContentFragment_ViewBinding(OrderContentFragment target, View source) {
    this.target = target;

    target.mPullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mPullToRefreshGridView'", PullToRefreshGridView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderContentFragment target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshGridView = null;
    target.llNonet = null;
    target.llNodata = null;
  }
}
