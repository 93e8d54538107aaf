/*
 * Binds PaySuccessActivity's paysuccess_back button and price text under the given root view,
 * attaching a debounced click listener that calls onViewClicked; unbind clears both fields and the
 * listener, and throws if called twice.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view7f0903de;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.paysuccess_back, "field 'paysuccessBack' and method 'onViewClicked'");
    target.paysuccessBack = Utils.castView(view, R.id.paysuccess_back, "field 'paysuccessBack'", TextView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paysuccessBack = null;
    target.tvPrice = null;

    // Removing the listener drops the view's hold on the activity.
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}
