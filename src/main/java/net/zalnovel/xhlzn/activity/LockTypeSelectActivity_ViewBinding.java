/*
 * Looks up the required list view in the activity's layout and stores it in the activity's
 * listview field. unbind() clears that field and may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class LockTypeSelectActivity_ViewBinding implements Unbinder {
  private LockTypeSelectActivity target;

  /**
   * Searches from the decor view, so the content view must be set first.
   */
  public LockTypeSelectActivity_ViewBinding(LockTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockTypeSelectActivity_ViewBinding(LockTypeSelectActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    LockTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
