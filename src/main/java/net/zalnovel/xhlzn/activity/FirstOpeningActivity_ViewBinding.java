/*
 * Connects FirstOpeningActivity's bottom indicator ImageView to the view with id imag_first_bottom
 * under source, which is the window's decor view by default. unbind clears the field, and a second
 * unbind throws an IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FirstOpeningActivity_ViewBinding implements Unbinder {
  private FirstOpeningActivity target;

  public FirstOpeningActivity_ViewBinding(FirstOpeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstOpeningActivity_ViewBinding(FirstOpeningActivity target, View source) {
    this.target = target;

    target.imagFirstBottom = Utils.findRequiredViewAsType(source, R.id.imag_first_bottom, "field 'imagFirstBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstOpeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagFirstBottom = null;
  }
}
