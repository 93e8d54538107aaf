/*
 * Assigns MyOrderActivity's four annotated view fields by id, routes title_back taps to its two
 * handlers, and clears all of these on unbind. The one-argument constructor searches the activity
 * window's decor view, and a missing id or a wrong view type throws during binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View titleBackView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mviewpager'", ViewPager.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.mpulltorefreshgridview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack' and method 'onViewClicked'");
    titleBackView = view;
    // One debouncing listener calls onViewClickedBack and then onViewClicked, so finish() is
    // requested before the empty handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mviewpager = null;
    target.titleCenter = null;
    target.recyclerview = null;
    target.pullListView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
