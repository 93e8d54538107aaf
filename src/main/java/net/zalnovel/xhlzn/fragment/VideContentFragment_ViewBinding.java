/*
 * Binds the video-content fragment's grid and two status layouts by resource id when constructed,
 * and unbind nulls those three fields. No listeners are attached, so unbinding only clears fields.
 * Because target is cleared on the first call, a second unbind throws IllegalStateException.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public class VideContentFragment_ViewBinding implements Unbinder {
  private VideContentFragment target;

  public VideContentFragment_ViewBinding(VideContentFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.listview or if that view is not a PullToRefreshGridView.
    target.mPullToRefreshGridView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mPullToRefreshGridView'", PullToRefreshGridView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshGridView = null;
    target.llNonet = null;
    target.llNodata = null;
  }
}
