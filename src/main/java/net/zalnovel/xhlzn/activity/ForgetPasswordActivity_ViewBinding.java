/*
 * Connects ForgetPasswordActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each view by id, stores it in the target's field and, for the
 * five clickable views, installs a DebouncingOnClickListener that forwards to the matching handler
 * method. unbind reverses this exactly once: it clears the target's fields and removes the
 * listeners.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ForgetPasswordActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners.
   */
  private View huoquyanzhengmaView;
  private View dengluView;
  private View passwordShowView;
  private View phoneDeleteView;
  private View countryView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that Utils raises when a required id is not
    // found.
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    // A view with a handler is looked up once, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    huoquyanzhengmaView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not start two send
    // requests.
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
    dengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNext();
      }
    });
    target.etForgetPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd, "field 'etForgetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.paswword_show_iv, "field 'paswword_show_iv' and method 'OnClickPasswordShow'");
    target.paswword_show_iv = Utils.castView(view, R.id.paswword_show_iv, "field 'paswword_show_iv'", ImageView.class);
    passwordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPasswordShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phone_delete_iv' and method 'OnClickPhoneDelete'");
    target.phone_delete_iv = Utils.castView(view, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPhoneDelete();
      }
    });
    target.tvChina = Utils.findRequiredViewAsType(source, R.id.tv_china, "field 'tvChina'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_country, "field 'll_country' and method 'OnClickCountry'");
    target.ll_country = Utils.castView(view, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCountry();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yanzhengma_Ll = null;
    target.huoquyanzhengma_tv = null;
    target.phone_et = null;
    target.yanzhengma_et = null;
    target.tv_denglu = null;
    target.etForgetPwd = null;
    target.paswword_show_iv = null;
    target.phone_delete_iv = null;
    target.tvChina = null;
    target.ll_country = null;

    // Removing the listeners stops these views from keeping references back to the activity.
    huoquyanzhengmaView.setOnClickListener(null);
    huoquyanzhengmaView = null;
    dengluView.setOnClickListener(null);
    dengluView = null;
    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    countryView.setOnClickListener(null);
    countryView = null;
  }
}
