/*
 * Connects PayShopActivity's annotated fields and click methods to its layout. The constructor
 * looks up each required view under the given root, casts it, and assigns it to the activity. It
 * also wires four click targets to debounced listeners that call onViewClickedAddAdd,
 * onViewClicked or onViewClickedSubmit. The clickable views are kept in fields so unbind can
 * remove their listeners; unbind also nulls every bound field and may run only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class PayShopActivity_ViewBinding implements Unbinder {
  private PayShopActivity target;

  private View view7f0902ba;

  private View view7f09030e;

  private View view7f09053f;

  private View view7f0906ea;

  public PayShopActivity_ViewBinding(PayShopActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayShopActivity_ViewBinding(final PayShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type, so the layout and fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    // Both ll_add_message and ll_noadd route to onViewClickedAddAdd, so either address card opens
    // the picker.
    view = Utils.findRequiredView(source, R.id.ll_add_message, "field 'llAddMessage' and method 'onViewClickedAddAdd'");
    target.llAddMessage = Utils.castView(view, R.id.ll_add_message, "field 'llAddMessage'", LinearLayout.class);
    view7f0902ba = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedAddAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_noadd, "field 'llNoadd' and method 'onViewClickedAddAdd'");
    target.llNoadd = Utils.castView(view, R.id.ll_noadd, "field 'llNoadd'", LinearLayout.class);
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedAddAdd();
      }
    });
    target.ivShoppic = Utils.findRequiredViewAsType(source, R.id.iv_shoppic, "field 'ivShoppic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    // title_back has no field, only a click method, so only its View is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view7f09053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_exchange, "method 'onViewClickedSubmit'");
    view7f0906ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    PayShopActivity target = this.target;
    // A second unbind fails fast, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.llAddMessage = null;
    target.llNoadd = null;
    target.ivShoppic = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvBottomPrice = null;
    target.tvYoufei = null;

    // Listeners are removed so the views stop holding the activity through their handlers.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f09053f.setOnClickListener(null);
    view7f09053f = null;
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
  }
}
