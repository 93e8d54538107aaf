/*
 * Connects ChangePhoneActivity's layout views to its fields and its three click methods. The
 * constructor looks up each view by ID in the given root and throws if any is missing or of the
 * wrong type. For tv_denglu, huoquyanzhengma_tv and paswword_show_iv it keeps the view and
 * attaches a debouncing listener that calls the activity's method. unbind nulls the fields,
 * detaches those listeners and can be called only once.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View viewTvDenglu;

  private View viewHuoquyanzhengmaTv;

  private View viewPaswwordShowIv;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class; the quoted text names the
    // field in the exception thrown on failure.
    target.mima_ll = Utils.findRequiredViewAsType(source, R.id.mima_ll, "field 'mima_ll'", LinearLayout.class);
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    // The same view is stored both as a field and in viewTvDenglu, so unbind can detach its
    // listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickGoGoGo'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    viewTvDenglu = view;
    // Taps that arrive while an earlier click is still being dispatched are dropped, so one quick
    // double tap triggers only one verification request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickGoGoGo();
      }
    });
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    viewHuoquyanzhengmaTv = view;
    // Debouncing here also keeps a double tap from sending two SMS requests before the countdown
    // disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSendCode();
      }
    });
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.mima_et = Utils.findRequiredViewAsType(source, R.id.mima_et, "field 'mima_et'", EditText.class);
    target.yanzhengma_et = Utils.findRequiredViewAsType(source, R.id.yanzhengma_et, "field 'yanzhengma_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.paswword_show_iv, "field 'paswword_show_iv' and method 'OnClickPasswordShow'");
    target.paswword_show_iv = Utils.castView(view, R.id.paswword_show_iv, "field 'paswword_show_iv'", ImageView.class);
    viewPaswwordShowIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPasswordShow();
      }
    });
    // titleBack and titleRight get no listeners here; initListener in the activity attaches its
    // own onClick to them.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mima_ll = null;
    target.yanzhengma_Ll = null;
    target.tv_denglu = null;
    target.huoquyanzhengma_tv = null;
    target.phone_et = null;
    target.mima_et = null;
    target.yanzhengma_et = null;
    target.paswword_show_iv = null;
    target.titleBack = null;
    target.titleRight = null;

    // Only the three views given click listeners are detached, and each must still be non-null,
    // which holds because the constructor stored them.
    viewTvDenglu.setOnClickListener(null);
    viewTvDenglu = null;
    viewHuoquyanzhengmaTv.setOnClickListener(null);
    viewHuoquyanzhengmaTv = null;
    viewPaswwordShowIv.setOnClickListener(null);
    viewPaswwordShowIv = null;
  }
}
