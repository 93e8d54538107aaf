/*
 * Fills SelectAddressActivity's six annotated view fields from its layout by id and nulls them
 * again in unbind. It attaches no listeners, since the activity sets those itself in initListener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.QuickLocationBar;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has another type, so a
    // layout that drops one of these views fails at bind time.
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.ly_side_bar, "field 'sideBar'", QuickLocationBar.class);
    target.rvCodeName = Utils.findRequiredViewAsType(source, R.id.rv_code_name, "field 'rvCodeName'", RecyclerView.class);
    target.tvCateLogHint = Utils.findRequiredViewAsType(source, R.id.tv_catelog_hint, "field 'tvCateLogHint'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlCityName = Utils.findRequiredViewAsType(source, R.id.rl_city_name, "field 'rlCityName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBar = null;
    target.rvCodeName = null;
    target.tvCateLogHint = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.rlCityName = null;
  }
}
