/*
 * Binds CameraPackageActivity's three text views and the buy image by id, and routes bt_buy clicks
 * to onViewClickedBuy through a debouncing listener. unbind clears the fields and detaches that
 * listener, and it throws if called a second time.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class CameraPackageActivity_ViewBinding implements Unbinder {
  private CameraPackageActivity target;

  private View btBuyView;

  public CameraPackageActivity_ViewBinding(CameraPackageActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraPackageActivity_ViewBinding(final CameraPackageActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTaocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tvTaocan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClickedBuy'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBuy();
      }
    });
  }

  @Override
  public void unbind() {
    CameraPackageActivity target = this.target;
    // The null check makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTaocan = null;
    target.tvTime = null;
    target.btBuy = null;

    btBuyView.setOnClickListener(null);
    btBuyView = null;
  }
}
