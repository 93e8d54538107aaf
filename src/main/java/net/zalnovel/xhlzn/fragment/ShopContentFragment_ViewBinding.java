/*
 * Looks up the fragment's grid, no-network and no-data views by id and assigns them to its fields.
 * unbind later nulls those fields and detaches from the fragment.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public class ShopContentFragment_ViewBinding implements Unbinder {
  private ShopContentFragment target;

  public ShopContentFragment_ViewBinding(ShopContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no view with this id, and names the field
    // in its message.
    target.mPullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mPullToRefreshGridView'", PullToRefreshGridView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopContentFragment target = this.target;
    // The target is cleared just below, so a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshGridView = null;
    target.llNonet = null;
    target.llNodata = null;
  }
}
