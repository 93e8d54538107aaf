/*
 * Binds pullListView, llNonet and llNodata of YanBaoBuyHistoryActivity from a source view, and
 * makes a click on llNonet call onViewClicked(), which reloads the history. unbind clears these
 * fields, removes the listener and throws IllegalStateException if called twice.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class YanBaoBuyHistoryActivity_ViewBinding implements Unbinder {
  private YanBaoBuyHistoryActivity target;

  /**
   * Saved so unbind can remove the click listener from the same view.
   */
  private View viewLlNonet;

  public YanBaoBuyHistoryActivity_ViewBinding(YanBaoBuyHistoryActivity target) {
    // The search starts at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YanBaoBuyHistoryActivity_ViewBinding(final YanBaoBuyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_nonet, "field 'llNonet' and method 'onViewClicked'");
    target.llNonet = Utils.castView(view, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    viewLlNonet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YanBaoBuyHistoryActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;

    viewLlNonet.setOnClickListener(null);
    viewLlNonet = null;
  }
}
