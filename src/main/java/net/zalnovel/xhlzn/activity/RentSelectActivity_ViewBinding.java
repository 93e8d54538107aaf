/*
 * Binds RentSelectActivity's two grids and its llTop layout to its fields, looking each one up by
 * id under the given root, or under the window's decor view when no root is given, and sets them
 * to null again in unbind. A second unbind call throws because target is already cleared.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public class RentSelectActivity_ViewBinding implements Unbinder {
  private RentSelectActivity target;

  public RentSelectActivity_ViewBinding(RentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentSelectActivity_ViewBinding(RentSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails at once if the layout lacks the id.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", myGridView.class);
    target.gridviewTop = Utils.findRequiredViewAsType(source, R.id.gridview_top, "field 'gridviewTop'", myGridView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.gridviewTop = null;
    target.llTop = null;
  }
}
