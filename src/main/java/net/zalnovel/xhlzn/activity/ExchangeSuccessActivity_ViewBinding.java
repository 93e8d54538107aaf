/*
 * Binds ExchangeSuccessActivity's tvPrice from the given root, or from the window decor view when
 * none is given; findRequiredViewAsType throws if the id is missing or the view is not a TextView.
 * unbind nulls the field and throws if it is called again.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeSuccessActivity target;

  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
  }
}
