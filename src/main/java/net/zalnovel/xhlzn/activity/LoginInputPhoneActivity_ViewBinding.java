/*
 * Connects LoginInputPhoneActivity's annotated fields and click handlers to views found under a
 * root view, which defaults to the window's decor view. Each required lookup fails with an error
 * naming the field or method if the view is missing. Every view that carries a click handler is
 * also kept in a private field so unbind can detach its listener later. This includes the
 * agreement row and the title-right view, which have no field in the activity.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class LoginInputPhoneActivity_ViewBinding implements Unbinder {
  private LoginInputPhoneActivity target;

  private View viewTvDenglu;

  private View viewPhoneDeleteIv;

  private View viewTvMimadenglu;

  private View viewLlXieyi;

  private View viewTitleRight;

  public LoginInputPhoneActivity_ViewBinding(LoginInputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginInputPhoneActivity_ViewBinding(final LoginInputPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickGoGoGo'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    viewTvDenglu = view;
    // The debouncing listener filters repeat clicks that arrive in quick succession, so rapid taps
    // do not open the code screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickGoGoGo();
      }
    });
    // phone_et has no click handler, so it is found and cast in one step and is not kept for
    // unbind.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phone_delete_iv' and method 'OnClickPhoneDelete'");
    target.phone_delete_iv = Utils.castView(view, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
    viewPhoneDeleteIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPhoneDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mimadenglu, "field 'tvMimadenglu' and method 'onViewClickedPassword'");
    target.tvMimadenglu = Utils.castView(view, R.id.tv_mimadenglu, "field 'tvMimadenglu'", TextView.class);
    viewTvMimadenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'onViewClicked'");
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClickedTitleRight'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitleRight();
      }
    });
  }

  @Override
  public void unbind() {
    LoginInputPhoneActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_denglu = null;
    target.phone_et = null;
    target.phone_delete_iv = null;
    target.tvMimadenglu = null;

    // The listeners are detached through the stored views because the activity's fields for them
    // have just been cleared or never existed.
    viewTvDenglu.setOnClickListener(null);
    viewTvDenglu = null;
    viewPhoneDeleteIv.setOnClickListener(null);
    viewPhoneDeleteIv = null;
    viewTvMimadenglu.setOnClickListener(null);
    viewTvMimadenglu = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
