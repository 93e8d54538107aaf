/*
 * Binds OpenPawChangeActivity's views for ButterKnife. The constructor looks up the verify-code
 * view and stores it in the activity, then hooks a debounced click listener on the back button
 * that calls onViewClicked. unbind reverses both and may run only once, because it nulls target
 * and throws on a second call.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public class OpenPawChangeActivity_ViewBinding implements Unbinder {
  private OpenPawChangeActivity target;

  private View titleBackView;

  /**
   * Binds against the window's decor view, so the layout must already be set; a missing required
   * view makes the lookup throw.
   */
  public OpenPawChangeActivity_ViewBinding(OpenPawChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenPawChangeActivity_ViewBinding(final OpenPawChangeActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenPawChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
