/*
 * Binds OpenDoorHistoryActivity's list, its two status layouts, two text views and the title row
 * to their views by id. Debounced clicks on tvItemKaimen go to onViewClickedKaimen, and clicks on
 * tvItemMaoyan go to onViewClickedMaoyan. Only those two clickable views are also kept here,
 * because unbind needs them to detach listeners after it nulls the activity's six fields. unbind
 * may run once; a second call throws IllegalStateException.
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

public class OpenDoorHistoryActivity_ViewBinding implements Unbinder {
  private OpenDoorHistoryActivity target;

  private View tvItemKaimenView;

  private View tvItemMaoyanView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this runs.
   */
  public OpenDoorHistoryActivity_ViewBinding(OpenDoorHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenDoorHistoryActivity_ViewBinding(final OpenDoorHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The field pullListView is bound to the view whose id is listview. The field name and the id
    // name differ here, which matters when searching the layout for this view.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_item_kaimen, "field 'tvItemKaimen' and method 'onViewClickedKaimen'");
    target.tvItemKaimen = Utils.castView(view, R.id.tv_item_kaimen, "field 'tvItemKaimen'", TextView.class);
    tvItemKaimenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedKaimen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_maoyan, "field 'tvItemMaoyan' and method 'onViewClickedMaoyan'");
    target.tvItemMaoyan = Utils.castView(view, R.id.tv_item_maoyan, "field 'tvItemMaoyan'", TextView.class);
    tvItemMaoyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedMaoyan();
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenDoorHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.tvItemKaimen = null;
    target.tvItemMaoyan = null;
    target.llTitle = null;

    // Clearing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    tvItemKaimenView.setOnClickListener(null);
    tvItemKaimenView = null;
    tvItemMaoyanView.setOnClickListener(null);
    tvItemMaoyanView = null;
  }
}
