/*
 * Connects BuyHistoryActivity's pullListView, llNonet and llNodata to their views under source. It
 * gives llNonet a DebouncingOnClickListener that calls onViewClicked. unbind nulls those fields,
 * removes the listener and throws if called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class BuyHistoryActivity_ViewBinding implements Unbinder {
  private BuyHistoryActivity target;

  private View llNonetView;

  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target) {
    // Views are looked up under the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyHistoryActivity_ViewBinding(final BuyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    // Kept in its own field so unbind can detach the reload listener after llNonet is nulled.
    llNonetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;

    llNonetView.setOnClickListener(null);
    llNonetView = null;
  }
}
