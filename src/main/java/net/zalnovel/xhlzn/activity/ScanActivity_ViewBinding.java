/*
 * Connects ScanActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each view by id, stores it in the activity's field, and attaches listeners
 * that forward list item clicks to onListItemClick and back-button clicks to onBtnBackClick.
 * unbind reverses this by nulling the fields and listeners, and it may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View listItemView;

  private View titleBackView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'mList' and method 'onListItemClick'");
    target.mList = Utils.castView(view, R.id.list, "field 'mList'", myListView.class);
    listItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p2);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.mylockLv = Utils.findRequiredViewAsType(source, R.id.mylock_lv, "field 'mylockLv'", myListView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so the back handler does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.titleCenter = null;
    target.mylockLv = null;

    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    listItemView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
