/*
 * Binds EquitmentListActivity's list, placeholder layouts, title and scan-button text fields, and
 * wires the back and scan areas to the activity's click methods. Click views are kept so unbind
 * can detach their listeners after nulling the activity's fields. unbind works once and then
 * throws IllegalStateException.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class EquitmentListActivity_ViewBinding implements Unbinder {
  private EquitmentListActivity target;

  private View titleBackClickView;
  private View topScanLlClickView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found.
   */
  public EquitmentListActivity_ViewBinding(EquitmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquitmentListActivity_ViewBinding(final EquitmentListActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.topScanBtn = Utils.findRequiredViewAsType(source, R.id.top_scan_btn, "field 'topScanBtn'", TextView.class);
    // title_back and top_scan_ll are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_scan_ll, "method 'onClickLL'");
    topScanLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLL();
      }
    });
  }

  @Override
  public void unbind() {
    EquitmentListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.titleCenter = null;
    target.topScanBtn = null;

    // Detaching the listeners releases the references that the anonymous listeners hold to the
    // activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    topScanLlClickView.setOnClickListener(null);
    topScanLlClickView = null;
  }
}
