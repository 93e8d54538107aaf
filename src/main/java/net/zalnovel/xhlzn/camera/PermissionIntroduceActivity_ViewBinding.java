/*
 * Binds the root layout of PermissionIntroduceActivity by id and clears it once in unbind.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class PermissionIntroduceActivity_ViewBinding implements Unbinder {
  private PermissionIntroduceActivity target;

  public PermissionIntroduceActivity_ViewBinding(PermissionIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionIntroduceActivity_ViewBinding(PermissionIntroduceActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PermissionIntroduceActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
  }
}
