/*
 * Connects MyLockSetActivity's annotated fields and its retry click to views found by id, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup throws if the id is missing or the view has the wrong type. The ll_nonet view is kept so
 * unbind can clear its listener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class MyLockSetActivity_ViewBinding implements Unbinder {
  private MyLockSetActivity target;

  private View llNonetView;

  public MyLockSetActivity_ViewBinding(MyLockSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLockSetActivity_ViewBinding(final MyLockSetActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    llNonetView = view;
    // The debouncing listener forwards taps on the no-network panel to onViewClicked, which
    // restarts loading from page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvTopSelect = Utils.findRequiredViewAsType(source, R.id.tv_top_select, "field 'tvTopSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLockSetActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.tvTopSelect = null;

    llNonetView.setOnClickListener(null);
    llNonetView = null;
  }
}
