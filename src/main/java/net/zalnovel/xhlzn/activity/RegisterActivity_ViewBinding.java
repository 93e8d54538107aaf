/*
 * Binds the views of a RegisterActivity layout to the activity's fields and connects eight of
 * those views to no-argument click methods on the activity. The constructor looks up every id
 * under one root view and casts it where a field needs a specific type. For each clickable view it
 * stores the view in its own field and attaches a debouncing listener that forwards to the target.
 * unbind reverses all of this exactly once: it nulls the target's fields and detaches the stored
 * listeners, and a second call throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it becomes null in unbind, and that null is
   * how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each of these click-view fields keeps the exact view that received a listener, so unbind can
   * detach it without looking it up again.
   */
  private View huoquyanzhengmaTvClickView;

  private View huoquyanzhengmaTvEmailClickView;

  private View phoneDeleteIvClickView;

  private View paswwordShowIvClickView;

  private View zhuceBottomTvClickView;

  private View llXieyiClickView;

  private View tvDengluClickView;

  /**
   * ll_country is bound only for its click, so this field is the sole reference the binding keeps
   * to that view.
   */
  private View llCountryClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id, or a view of the wrong class, makes Utils throw with
   * the quoted description. A layout that drops any of these ids therefore fails here at bind time
   * instead of later with a null field.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    // Each clickable field follows the same pattern: find the raw view once, cast it for the
    // field, keep the same view for unbind, then attach a listener that calls the target method.
    // Its description names both the field and the method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    huoquyanzhengmaTvClickView = view;
    // A DebouncingOnClickListener ignores further debounced clicks until its re-enable runs on the
    // main thread, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv_email, "field 'huoquyanzhengma_tv_email' and method 'OnClickSendCodeEmail'");
    target.huoquyanzhengma_tv_email = Utils.castView(view, R.id.huoquyanzhengma_tv_email, "field 'huoquyanzhengma_tv_email'", TextView.class);
    huoquyanzhengmaTvEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSendCodeEmail();
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.mima_et = Utils.findRequiredViewAsType(source, R.id.mima_et, "field 'mima_et'", EditText.class);
    target.yanzhengma_et = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'yanzhengma_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phone_delete_iv' and method 'OnClickPhoneDelete'");
    target.phone_delete_iv = Utils.castView(view, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
    phoneDeleteIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPhoneDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.paswword_show_iv, "field 'paswword_show_iv' and method 'OnClickPasswordShow'");
    target.paswword_show_iv = Utils.castView(view, R.id.paswword_show_iv, "field 'paswword_show_iv'", ImageView.class);
    paswwordShowIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPasswordShow();
      }
    });
    // The layout id zhuce_bottom_tv and the field zhuceBottomTv differ in naming; error messages
    // use the field name.
    view = Utils.findRequiredView(source, R.id.zhuce_bottom_tv, "field 'zhuceBottomTv' and method 'OnClickUserXieYi'");
    target.zhuceBottomTv = Utils.castView(view, R.id.zhuce_bottom_tv, "field 'zhuceBottomTv'", TextView.class);
    zhuceBottomTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickUserXieYi();
      }
    });
    target.checkboxcXieyi = Utils.findRequiredViewAsType(source, R.id.checkboxc_xieyi, "field 'checkboxcXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClickedProtocolLinear'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedProtocolLinear();
      }
    });
    target.llRegisterEmail = Utils.findRequiredViewAsType(source, R.id.ll_register_email, "field 'llRegisterEmail'", LinearLayout.class);
    target.llEmailPwd = Utils.findRequiredViewAsType(source, R.id.mima_ll_email_pwd, "field 'llEmailPwd'", LinearLayout.class);
    target.llEmailPwdAgain = Utils.findRequiredViewAsType(source, R.id.mima_ll_email_pwd_again, "field 'llEmailPwdAgain'", LinearLayout.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.mimaLl = Utils.findRequiredViewAsType(source, R.id.mima_ll, "field 'mimaLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onViewClickedSubmit'");
    target.tvDenglu = Utils.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    tvDengluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSubmit();
      }
    });
    target.etReferrerPhone = Utils.findRequiredViewAsType(source, R.id.et_referrer_phone, "field 'etReferrerPhone'", EditText.class);
    target.yanzhengma_ll_email = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll_email, "field 'yanzhengma_ll_email'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.mima_email, "field 'etEmail'", EditText.class);
    target.yanzhengma_et_email = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et_email, "field 'yanzhengma_et_email'", EditText.class);
    target.tvChina = Utils.findRequiredViewAsType(source, R.id.tv_china, "field 'tvChina'", TextView.class);
    // No target field receives this view, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'OnClickCountry'");
    llCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickCountry();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so the binding counts as unbound even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.yanzhengma_Ll = null;
    target.huoquyanzhengma_tv = null;
    target.huoquyanzhengma_tv_email = null;
    target.phone_et = null;
    target.mima_et = null;
    target.yanzhengma_et = null;
    target.phone_delete_iv = null;
    target.paswword_show_iv = null;
    target.zhuceBottomTv = null;
    target.checkboxcXieyi = null;
    target.llXieyi = null;
    target.llRegisterEmail = null;
    target.llEmailPwd = null;
    target.llEmailPwdAgain = null;
    target.llRegisterPhone = null;
    target.mimaLl = null;
    target.tvDenglu = null;
    target.etReferrerPhone = null;
    target.yanzhengma_ll_email = null;
    target.etEmail = null;
    target.yanzhengma_et_email = null;
    target.tvChina = null;

    // Listeners are removed through the stored views rather than the target's fields, which were
    // just nulled. Each listener captures the target, so clearing them stops the views from
    // holding the activity.
    huoquyanzhengmaTvClickView.setOnClickListener(null);
    huoquyanzhengmaTvClickView = null;
    huoquyanzhengmaTvEmailClickView.setOnClickListener(null);
    huoquyanzhengmaTvEmailClickView = null;
    phoneDeleteIvClickView.setOnClickListener(null);
    phoneDeleteIvClickView = null;
    paswwordShowIvClickView.setOnClickListener(null);
    paswwordShowIvClickView = null;
    zhuceBottomTvClickView.setOnClickListener(null);
    zhuceBottomTvClickView = null;
    llXieyiClickView.setOnClickListener(null);
    llXieyiClickView = null;
    tvDengluClickView.setOnClickListener(null);
    tvDengluClickView = null;
    llCountryClickView.setOnClickListener(null);
    llCountryClickView = null;
  }
}
