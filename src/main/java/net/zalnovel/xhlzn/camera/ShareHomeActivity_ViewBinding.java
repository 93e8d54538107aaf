/*
 * Binds ShareHomeActivity's two row layouts and sends their taps to the activity: ll_suo goes to
 * onViewClickedWifi and ll_camera to onViewClickedNet. Each view is found under the given root,
 * cast to LinearLayout and stored on the target. Each is also kept here so unbind can remove its
 * listener. unbind clears both fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ShareHomeActivity_ViewBinding implements Unbinder {
  private ShareHomeActivity target;

  private View viewSuo;

  private View viewCamera;

  public ShareHomeActivity_ViewBinding(ShareHomeActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareHomeActivity_ViewBinding(final ShareHomeActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing ll_suo is reported together
    // with what depended on it.
    view = Utils.findRequiredView(source, R.id.ll_suo, "field 'll_suo' and method 'onViewClickedWifi'");
    target.ll_suo = Utils.castView(view, R.id.ll_suo, "field 'll_suo'", LinearLayout.class);
    viewSuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'll_camera' and method 'onViewClickedNet'");
    target.ll_camera = Utils.castView(view, R.id.ll_camera, "field 'll_camera'", LinearLayout.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedNet();
      }
    });
  }

  @Override
  public void unbind() {
    ShareHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_suo = null;
    target.ll_camera = null;

    viewSuo.setOnClickListener(null);
    viewSuo = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
  }
}
