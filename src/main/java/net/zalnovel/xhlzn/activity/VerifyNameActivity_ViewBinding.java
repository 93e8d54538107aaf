/*
 * Binds VerifyNameActivity's name field, submit view and clear icon, and routes clicks on the
 * latter two through debouncing listeners to OnClickNext and OnClickName. The two clickable views
 * are kept here so that unbind can detach their listeners after clearing the activity's three
 * fields. unbind throws if it is called twice.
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

public class VerifyNameActivity_ViewBinding implements Unbinder {
  private VerifyNameActivity target;

  private View tvDengluView;

  private View phoneDeleteIvView;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public VerifyNameActivity_ViewBinding(VerifyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyNameActivity_ViewBinding(final VerifyNameActivity target, View source) {
    this.target = target;

    View view;
    // The edit text only gets a field and no listener, so it is looked up and cast in one step,
    // and unbind only nulls it.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'phone_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tv_denglu' and method 'OnClickNext'");
    target.tv_denglu = Utils.castView(view, R.id.tv_denglu, "field 'tv_denglu'", TextView.class);
    tvDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phone_delete_iv' and method 'OnClickName'");
    target.phone_delete_iv = Utils.castView(view, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
    phoneDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickName();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyNameActivity target = this.target;
    // The check fails on a repeated call because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.tv_denglu = null;
    target.phone_delete_iv = null;

    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
    phoneDeleteIvView.setOnClickListener(null);
    phoneDeleteIvView = null;
  }
}
