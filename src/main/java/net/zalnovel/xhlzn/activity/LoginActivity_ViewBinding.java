/*
 * Connects LoginActivity to its layout. The constructor looks up each required view in source,
 * casts it into the activity's field, and attaches a DebouncingOnClickListener that calls the
 * matching @OnClick method. Views that carry listeners are kept in private fields so unbind can
 * detach them later. unbind clears the activity's view fields and every listener, and a second
 * call throws because target is already null.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View wangjimimaView;

  private View yanzhengmaView;

  private View lijizhuceView;

  private View dengluView;

  private View huoquyanzhengmaView;

  private View phoneDeleteView;

  private View passwordShowView;

  private View weixinView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views use findRequiredViewAsType. The description string names the field, so a
    // missing or wrong-typed id reports which binding failed.
    target.mima_ll = Utils.findRequiredViewAsType(source, R.id.mima_ll, "field 'mima_ll'", LinearLayout.class);
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    // A view with both a field and a click method is found once, cast for the field, kept for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.wangjimima_tv, "field 'wangjimima_tv' and method 'OnClickWangJiMiMa'");
    target.wangjimima_tv = Utils.castView(view, R.id.wangjimima_tv, "field 'wangjimima_tv'", TextView.class);
    wangjimimaView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run OnClickWangJiMiMa twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickWangJiMiMa();
      }
    });
    view = Utils.findRequiredView(source, R.id.yanzhengma_tv, "field 'yanzhengma_tv' and method 'OnClickyanzhengma'");
    target.yanzhengma_tv = Utils.castView(view, R.id.yanzhengma_tv, "field 'yanzhengma_tv'", TextView.class);
    yanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickyanzhengma();
      }
    });
    view = Utils.findRequiredView(source, R.id.lijizhuce_tv, "field 'lijizhuce_tv' and method 'OnClickZhuCe'");
    target.lijizhuce_tv = Utils.castView(view, R.id.lijizhuce_tv, "field 'lijizhuce_tv'", TextView.class);
    lijizhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickZhuCe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickGoGoGo'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    dengluView = view;
    // Login clicks go through the same debounce, which keeps a double tap from starting two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickGoGoGo();
      }
    });
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    huoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSendCode();
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.mima_et = Utils.findRequiredViewAsType(source, R.id.mima_et, "field 'mima_et'", EditText.class);
    target.yanzhengma_et = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'yanzhengma_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phone_delete_iv' and method 'OnClickPhoneDelete'");
    target.phone_delete_iv = Utils.castView(view, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPhoneDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.paswword_show_iv, "field 'paswword_show_iv' and method 'OnClickPasswordShow'");
    target.paswword_show_iv = Utils.castView(view, R.id.paswword_show_iv, "field 'paswword_show_iv'", ImageView.class);
    passwordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPasswordShow();
      }
    });
    // weixin_iv has no field in the activity, so only the stored view and its click listener are
    // set up.
    view = Utils.findRequiredView(source, R.id.weixin_iv, "method 'OnClickweixin'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickweixin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.mima_ll = null;
    target.yanzhengma_Ll = null;
    target.wangjimima_tv = null;
    target.yanzhengma_tv = null;
    target.lijizhuce_tv = null;
    target.tv_denglu = null;
    target.huoquyanzhengma_tv = null;
    target.phone_et = null;
    target.mima_et = null;
    target.yanzhengma_et = null;
    target.phone_delete_iv = null;
    target.paswword_show_iv = null;

    // Each listener is removed from its stored view before that reference is cleared.
    wangjimimaView.setOnClickListener(null);
    wangjimimaView = null;
    yanzhengmaView.setOnClickListener(null);
    yanzhengmaView = null;
    lijizhuceView.setOnClickListener(null);
    lijizhuceView = null;
    dengluView.setOnClickListener(null);
    dengluView = null;
    huoquyanzhengmaView.setOnClickListener(null);
    huoquyanzhengmaView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
