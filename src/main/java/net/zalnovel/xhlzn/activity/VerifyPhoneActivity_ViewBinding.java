/*
 * Connects VerifyPhoneActivity's annotated fields and two click handlers to views found under a
 * root view, and undoes that in unbind. The single-argument constructor uses the activity window's
 * decor view as the root. Each required lookup throws, naming the field, when the id is missing or
 * the view has the wrong type. The get-code view and the next view both receive debounced
 * listeners that call OnClickSendCode and OnClickNext.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Kept only so unbind can detach the get-code listener; view7f0905cd does the same for the next
   * view.
   */
  private View view7f0901ef;

  private View view7f0905cd;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    view7f0901ef = view;
    // The debouncing listener ignores a click arriving while an earlier one is still being
    // handled, so a double tap fires one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSendCode();
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.yanzhengma_et = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'yanzhengma_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickNext'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNext();
      }
    });
    target.phone_delete_iv = Utils.findRequiredViewAsType(source, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yanzhengma_Ll = null;
    target.huoquyanzhengma_tv = null;
    target.phone_et = null;
    target.yanzhengma_et = null;
    target.tv_denglu = null;
    target.phone_delete_iv = null;

    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
  }
}
