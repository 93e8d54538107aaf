/*
 * Connects the views of the MyYanBaoActivity layout to its fields, and sends taps on the
 * no-network panel and the search button to its handlers. The constructor finds each view by id
 * under a root view, which defaults to the window's decor view. It keeps the two clickable views
 * so that unbind can remove their listeners. unbind clears everything once, and calling it again
 * throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class MyYanBaoActivity_ViewBinding implements Unbinder {
  private MyYanBaoActivity target;

  private View llNonetClickView;
  private View tvSearchClickView;

  public MyYanBaoActivity_ViewBinding(MyYanBaoActivity target) {
    // The decor view must already hold the content layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyYanBaoActivity_ViewBinding(final MyYanBaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    // ll_nonet is both stored and clickable, so it is found once, cast for the field, and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClickedNOnet'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    llNonetClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNOnet();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // tv_search has no field on the target, so only this binding keeps a reference to it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyYanBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.etSearch = null;
    target.titleBack = null;
    target.titleRight = null;

    // Removing the listeners drops their captured reference to the activity.
    llNonetClickView.setOnClickListener(null);
    llNonetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
