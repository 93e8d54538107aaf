/*
 * Binds AdminPawChangeActivity's verifyCodeView from the given root view and sends clicks on
 * title_back to its onViewClicked(), which takes no argument. unbind() clears that field, detaches
 * the back-button listener, and throws if it is called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public class AdminPawChangeActivity_ViewBinding implements Unbinder {
  private AdminPawChangeActivity target;

  private View viewTitleBack;

  /**
   * Uses the decor view, so the activity's layout must be set first.
   */
  public AdminPawChangeActivity_ViewBinding(AdminPawChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminPawChangeActivity_ViewBinding(final AdminPawChangeActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // title_back has no field in the activity, so its view is held here only so unbind() can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdminPawChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
