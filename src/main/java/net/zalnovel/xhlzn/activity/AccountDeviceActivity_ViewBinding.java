/*
 * Connects AccountDeviceActivity's annotated fields to views found in a source view and routes
 * taps on the no-network layout to onViewClickedNOnet; unbind undoes both. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class AccountDeviceActivity_ViewBinding implements Unbinder {
  private AccountDeviceActivity target;

  private View llNonetView;

  public AccountDeviceActivity_ViewBinding(AccountDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The required lookups throw when an id is absent or the view has the wrong type, so the layout
   * must contain all three ids.
   */
  public AccountDeviceActivity_ViewBinding(final AccountDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClickedNOnet'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    llNonetView = view;
    // The debouncing listener ignores taps that follow too closely, so a quick double tap starts
    // one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNOnet();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountDeviceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;

    llNonetView.setOnClickListener(null);
    llNonetView = null;
  }
}
