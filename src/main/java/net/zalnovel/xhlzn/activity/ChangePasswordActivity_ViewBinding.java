/*
 * Connects ChangePasswordActivity's layout views to its fields and click methods. The constructor
 * looks up each view by ID, fails if one is missing, and attaches click listeners that call the
 * activity. unbind reverses all of this and may run only once.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewPaswwordShowIv;

  private View viewTvDenglu;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The window's decor view is the search root, so it must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mima_et = Utils.findRequiredViewAsType(source, R.id.mima_et, "field 'mima_et'", EditText.class);
    // findRequiredView throws, using the given description, when the ID is absent from the layout.
    view = Utils.findRequiredView(source, R.id.paswword_show_iv, "field 'paswword_show_iv' and method 'OnClickPasswordShow'");
    target.paswword_show_iv = Utils.castView(view, R.id.paswword_show_iv, "field 'paswword_show_iv'", ImageView.class);
    viewPaswwordShowIv = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // dispatched, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPasswordShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickSubmit'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    viewTvDenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mima_et = null;
    target.paswword_show_iv = null;
    target.tv_denglu = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewPaswwordShowIv.setOnClickListener(null);
    viewPaswwordShowIv = null;
    viewTvDenglu.setOnClickListener(null);
    viewTvDenglu = null;
  }
}
