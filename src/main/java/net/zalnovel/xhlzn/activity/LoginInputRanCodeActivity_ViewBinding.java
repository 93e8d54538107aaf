/*
 * Binds LoginInputRanCodeActivity's fields to views under a root view, which defaults to the decor
 * view, and fails with a named error when a required view is missing. Only the resend row has a
 * click handler, so it alone is kept for unbind to detach. unbind nulls every bound field and
 * throws if called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public class LoginInputRanCodeActivity_ViewBinding implements Unbinder {
  private LoginInputRanCodeActivity target;

  private View viewYanzhengmaLl;

  public LoginInputRanCodeActivity_ViewBinding(LoginInputRanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginInputRanCodeActivity_ViewBinding(final LoginInputRanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.yanzhengmaTv = Utils.findRequiredViewAsType(source, R.id.yanzhengma_tv, "field 'yanzhengmaTv'", TextView.class);
    target.yanzhengmaIv = Utils.findRequiredViewAsType(source, R.id.yanzhengma_iv, "field 'yanzhengmaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_ll, "field 'yanzhengmaLl' and method 'OnClickSendCode'");
    target.yanzhengmaLl = Utils.castView(view, R.id.yanzhengma_ll, "field 'yanzhengmaLl'", LinearLayout.class);
    viewYanzhengmaLl = view;
    // Debouncing stops quick repeated taps on the resend row from firing OnClickSendCode again at
    // once. While the countdown runs, the timer separately makes the row unclickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSendCode();
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.tvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginInputRanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yanzhengmaTv = null;
    target.yanzhengmaIv = null;
    target.yanzhengmaLl = null;
    target.verifyCodeView = null;
    target.tvPhoneShow = null;

    viewYanzhengmaLl.setOnClickListener(null);
    viewYanzhengmaLl = null;
  }
}
