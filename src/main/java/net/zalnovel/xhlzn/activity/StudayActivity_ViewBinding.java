/*
 * Binds StudayActivity's annotated fields to views looked up by id in a source view, and sends
 * clicks on the no-network panel to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that source. unbind reverses all of this and can run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class StudayActivity_ViewBinding implements Unbinder {
  private StudayActivity target;

  private View llNonetView;

  public StudayActivity_ViewBinding(StudayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and the error
   * names the field.
   */
  public StudayActivity_ViewBinding(final StudayActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    // The panel view is kept so unbind can remove its click listener.
    llNonetView = view;
    // The debouncing listener drops repeated clicks that come in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudayActivity target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;

    // Removing the listener drops the reference to the activity that the anonymous listener held.
    llNonetView.setOnClickListener(null);
    llNonetView = null;
  }
}
