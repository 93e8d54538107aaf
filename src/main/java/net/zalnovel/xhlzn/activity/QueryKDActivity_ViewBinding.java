/*
 * Binds QueryKDActivity's four views by id and sends clicks on tv_query_kd_copy to copy() through
 * a debouncing listener. The copy view is kept in view7f090672 so that unbind can detach its
 * listener after clearing the fields. unbind runs once; a repeat call throws
 * IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class QueryKDActivity_ViewBinding implements Unbinder {
  private QueryKDActivity target;

  private View view7f090672;

  public QueryKDActivity_ViewBinding(QueryKDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryKDActivity_ViewBinding(final QueryKDActivity target, View source) {
    this.target = target;

    View view;
    target.tvQueryKdName = Utils.findRequiredViewAsType(source, R.id.tv_query_kd_name, "field 'tvQueryKdName'", TextView.class);
    // The tracking-number label is looked up by the id tv_post_old_address, so the layout must
    // contain a view with that id or binding fails.
    target.tvPostOldAddress = Utils.findRequiredViewAsType(source, R.id.tv_post_old_address, "field 'tvPostOldAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_query_kd_copy, "field 'tvQueryKdCopy' and method 'copy'");
    target.tvQueryKdCopy = Utils.castView(view, R.id.tv_query_kd_copy, "field 'tvQueryKdCopy'", TextView.class);
    view7f090672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    // The ListView that getKDInfo later fills with tracking rows.
    target.tvQueryKdItem = Utils.findRequiredViewAsType(source, R.id.tv_query_kd_item, "field 'tvQueryKdItem'", ListView.class);
  }

  @Override
  public void unbind() {
    QueryKDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryKdName = null;
    target.tvPostOldAddress = null;
    target.tvQueryKdCopy = null;
    target.tvQueryKdItem = null;

    // The listener is removed after the fields are cleared, so the view keeps no reference to the
    // activity.
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
  }
}
