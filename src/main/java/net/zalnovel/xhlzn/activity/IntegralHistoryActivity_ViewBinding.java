/*
 * Binds the pull-to-refresh list and the no-network and no-data panels of an
 * IntegralHistoryActivity, and routes clicks on the no-network panel to its onViewClicked reload;
 * unbind clears the fields and detaches that listener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class IntegralHistoryActivity_ViewBinding implements Unbinder {
  private IntegralHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's llNonet field is
   * nulled.
   */
  private View llNonetView;

  public IntegralHistoryActivity_ViewBinding(IntegralHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from the layout, so binding fails at once on a
   * mismatched layout.
   */
  public IntegralHistoryActivity_ViewBinding(final IntegralHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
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
    IntegralHistoryActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;

    llNonetView.setOnClickListener(null);
    llNonetView = null;
  }
}
