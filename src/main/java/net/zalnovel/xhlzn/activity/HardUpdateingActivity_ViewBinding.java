/*
 * Finds HardUpdateingActivity's five views by id under a root view (the window's decor view by
 * default) and stores them in its fields; unbind clears those fields.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class HardUpdateingActivity_ViewBinding implements Unbinder {
  private HardUpdateingActivity target;

  public HardUpdateingActivity_ViewBinding(HardUpdateingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HardUpdateingActivity_ViewBinding(HardUpdateingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must define all five views.
    target.tvProgressNumber = Utils.findRequiredViewAsType(source, R.id.tv_progress_number, "field 'tvProgressNumber'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.progressRotate = Utils.findRequiredViewAsType(source, R.id.progress_rotate, "field 'progressRotate'", ProgressBar.class);
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    target.tvHardupding = Utils.findRequiredViewAsType(source, R.id.tv_hardupding, "field 'tvHardupding'", TextView.class);
  }

  @Override
  public void unbind() {
    HardUpdateingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgressNumber = null;
    target.tvBottom = null;
    target.progressRotate = null;
    target.progressHorizontal = null;
    target.tvHardupding = null;
  }
}
