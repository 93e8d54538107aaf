/*
 * Connects IntegralShopInfoActivity's annotated fields to views found under a source view, and
 * wires tv_submit_exchange's click to onViewClickedSubmit. Every lookup is required, so a layout
 * missing any of these ids, or holding a view of another type, fails at binding time instead of
 * leaving a null field. unbind reverses this once by nulling the fields and detaching the click
 * listener. A second call to unbind throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class IntegralShopInfoActivity_ViewBinding implements Unbinder {
  private IntegralShopInfoActivity target;

  private View viewSubmitExchange;

  public IntegralShopInfoActivity_ViewBinding(IntegralShopInfoActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopInfoActivity_ViewBinding(final IntegralShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", myListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_exchange, "field 'tvSubmitExchange' and method 'onViewClickedSubmit'");
    target.tvSubmitExchange = Utils.castView(view, R.id.tv_submit_exchange, "field 'tvSubmitExchange'", TextView.class);
    // The view is kept here so unbind can remove the listener from the same view after the
    // target's fields are nulled.
    viewSubmitExchange = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClickedSubmit,
    // so one burst of taps starts one confirm screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedSubmit();
      }
    });
    target.ivShoppic = Utils.findRequiredViewAsType(source, R.id.iv_shoppic, "field 'ivShoppic'", ImageView.class);
    target.tvShoptitle = Utils.findRequiredViewAsType(source, R.id.tv_shoptitle, "field 'tvShoptitle'", TextView.class);
    target.tvShopprice = Utils.findRequiredViewAsType(source, R.id.tv_shopprice, "field 'tvShopprice'", TextView.class);
    target.tvShopoldprice = Utils.findRequiredViewAsType(source, R.id.tv_shopoldprice, "field 'tvShopoldprice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvOutway = Utils.findRequiredViewAsType(source, R.id.tv_outway, "field 'tvOutway'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.mlistview = null;
    target.tvSubmitExchange = null;
    target.ivShoppic = null;
    target.tvShoptitle = null;
    target.tvShopprice = null;
    target.tvShopoldprice = null;
    target.tvStock = null;
    target.tvOutway = null;

    viewSubmitExchange.setOnClickListener(null);
    viewSubmitExchange = null;
  }
}
