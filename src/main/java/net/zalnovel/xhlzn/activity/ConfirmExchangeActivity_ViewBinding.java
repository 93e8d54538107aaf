/*
 * Connects the views of ConfirmExchangeActivity's layout to its fields and wires its two click
 * handlers, then detaches them again. The constructor looks up each required view by id inside the
 * source view, casts it and assigns it to the activity's field. The submit view and the address
 * view also get listeners that forward to onViewClickedSubmit and onViewClickedSelsetMessage.
 * unbind clears those fields and listeners, and it can succeed only once.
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

public class ConfirmExchangeActivity_ViewBinding implements Unbinder {
  private ConfirmExchangeActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's own field has been cleared.
   */
  private View viewSubmitExchange;

  private View viewAddMessage;

  public ConfirmExchangeActivity_ViewBinding(ConfirmExchangeActivity target) {
    // With no source given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmExchangeActivity_ViewBinding(final ConfirmExchangeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the given description names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_submit_exchange, "field 'tvSubmitExchange' and method 'onViewClickedSubmit'");
    target.tvSubmitExchange = Utils.castView(view, R.id.tv_submit_exchange, "field 'tvSubmitExchange'", TextView.class);
    viewSubmitExchange = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
    // onViewClickedSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSubmit();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_message, "field 'llAddMessage' and method 'onViewClickedSelsetMessage'");
    target.llAddMessage = Utils.castView(view, R.id.ll_add_message, "field 'llAddMessage'", LinearLayout.class);
    viewAddMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSelsetMessage();
      }
    });
    target.ivShoppic = Utils.findRequiredViewAsType(source, R.id.iv_shoppic, "field 'ivShoppic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSendtype = Utils.findRequiredViewAsType(source, R.id.tv_sendtype, "field 'tvSendtype'", TextView.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmExchangeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitExchange = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.llAddMessage = null;
    target.ivShoppic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSendtype = null;
    target.tvBottomPrice = null;

    // Removing the listeners lets the views drop their references to the handlers that point back
    // to the activity.
    viewSubmitExchange.setOnClickListener(null);
    viewSubmitExchange = null;
    viewAddMessage.setOnClickListener(null);
    viewAddMessage = null;
  }
}
