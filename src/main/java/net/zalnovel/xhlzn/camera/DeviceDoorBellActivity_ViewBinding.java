/*
 * Connects DeviceDoorBellActivity to its layout. The constructor finds the rl_sao and ll_suo
 * views, stores rl_sao in the activity, and attaches click listeners that call onViewClickedSao
 * and onViewClickedSuo. unbind reverses this and may run only once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class DeviceDoorBellActivity_ViewBinding implements Unbinder {
  private DeviceDoorBellActivity target;

  private View rlSaoView;

  private View llSuoView;

  public DeviceDoorBellActivity_ViewBinding(DeviceDoorBellActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDoorBellActivity_ViewBinding(final DeviceDoorBellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_sao, "field 'rl_sao' and method 'onViewClickedSao'");
    target.rl_sao = Utils.castView(view, R.id.rl_sao, "field 'rl_sao'", RelativeLayout.class);
    rlSaoView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSao();
      }
    });
    // ll_suo has no field in the activity, so it is only found, not cast.
    view = Utils.findRequiredView(source, R.id.ll_suo, "method 'onViewClickedSuo'");
    llSuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSuo();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDoorBellActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_sao = null;

    rlSaoView.setOnClickListener(null);
    rlSaoView = null;
    llSuoView.setOnClickListener(null);
    llSuoView = null;
  }
}
