/*
 * Binds UserMnagerActivity's views and click handlers by id, and releases them again. The
 * constructor finds each required view in the source view, which by default is the window's decor
 * view. It assigns those views to the activity's fields and attaches debouncing click listeners
 * that forward to onViewClicked, onViewClickedRight and onViewClickedBack. The clickable views are
 * kept here so unbind can remove their listeners, and unbind may run only once.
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

public class UserMnagerActivity_ViewBinding implements Unbinder {
  private UserMnagerActivity target;

  private View viewNonet;
  private View viewTitleRight;
  private View viewTitleBack;

  public UserMnagerActivity_ViewBinding(UserMnagerActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UserMnagerActivity_ViewBinding(final UserMnagerActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    // ll_nonet is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    viewNonet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // title_right and title_back have no fields; they are looked up only to attach click
    // listeners.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClickedRight'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    UserMnagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.titleCenter = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    viewNonet.setOnClickListener(null);
    viewNonet = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
