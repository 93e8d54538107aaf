/*
 * Binds the fragment's pull-to-refresh grid field to the view with id listview when constructed,
 * and unbind sets that field back to null. A second unbind throws IllegalStateException because
 * the first one clears target.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public class IntegralShopFragment_ViewBinding implements Unbinder {
  private IntegralShopFragment target;

  public IntegralShopFragment_ViewBinding(IntegralShopFragment target, View source) {
    this.target = target;

    target.mPullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mPullToRefreshGridView'", PullToRefreshGridView.class);
  }

  @Override
  public void unbind() {
    IntegralShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshGridView = null;
  }
}
