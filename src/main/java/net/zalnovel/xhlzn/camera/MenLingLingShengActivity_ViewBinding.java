/*
 * Binds MenLingLingShengActivity's rvBell field to the rv_bell view and clears it again on unbind.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MenLingLingShengActivity_ViewBinding implements Unbinder {
  private MenLingLingShengActivity target;

  @UiThread
  public MenLingLingShengActivity_ViewBinding(MenLingLingShengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenLingLingShengActivity_ViewBinding(MenLingLingShengActivity target, View source) {
    this.target = target;

    target.rvBell = Utils.findRequiredViewAsType(source, R.id.rv_bell, "field 'rvBell'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenLingLingShengActivity target = this.target;
    // A second unbind fails here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBell = null;
  }
}
