/*
 * Connects BindPhoneActivity's fields to its views. The constructor looks up each required id
 * under source and casts it into the matching target field. It puts a DebouncingOnClickListener on
 * huoquyanzhengma_tv and tv_denglu that calls OnClickSendCode and OnClickNext. unbind undoes all
 * of this and may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View huoquyanzhengmaView;
  private View tvDengluView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must be set before
   * this runs.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.yanzhengma_Ll = Utils.findRequiredViewAsType(source, R.id.yanzhengma_ll, "field 'yanzhengma_Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv' and method 'OnClickSendCode'");
    target.huoquyanzhengma_tv = Utils.castView(view, R.id.huoquyanzhengma_tv, "field 'huoquyanzhengma_tv'", TextView.class);
    // The view is kept in its own field so unbind can remove its listener after the target field
    // has been nulled.
    huoquyanzhengmaView = view;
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
    tvDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yanzhengma_Ll = null;
    target.huoquyanzhengma_tv = null;
    target.phone_et = null;
    target.yanzhengma_et = null;
    target.tv_denglu = null;

    huoquyanzhengmaView.setOnClickListener(null);
    huoquyanzhengmaView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
  }
}
