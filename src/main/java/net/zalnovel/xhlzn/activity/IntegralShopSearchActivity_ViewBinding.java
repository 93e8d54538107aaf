/*
 * Finds IntegralShopSearchActivity's search field, back icon and clear icon under a source view.
 * Clicks on the two icons are routed to onViewClickedBack and onViewClickedelete. All three
 * lookups are required, so a missing id or wrong view type fails when binding. unbind may run
 * once: it nulls the three fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class IntegralShopSearchActivity_ViewBinding implements Unbinder {
  private IntegralShopSearchActivity target;

  /**
   * Held so unbind can detach the back icon's listener after the target's fields are nulled.
   */
  private View viewTitleBack;

  /**
   * Held for the same reason, for the clear icon.
   */
  private View viewPhoneDelete;

  public IntegralShopSearchActivity_ViewBinding(IntegralShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopSearchActivity_ViewBinding(final IntegralShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchTitle = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'etSearchTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClickedBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing listener suppresses rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_delete_iv, "field 'phoneDeleteIv' and method 'onViewClickedelete'");
    target.phoneDeleteIv = Utils.castView(view, R.id.phone_delete_iv, "field 'phoneDeleteIv'", ImageView.class);
    viewPhoneDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedelete();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchTitle = null;
    target.titleBack = null;
    target.phoneDeleteIv = null;

    // Listeners are removed through the stored views, because the target's fields were just set to
    // null.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPhoneDelete.setOnClickListener(null);
    viewPhoneDelete = null;
  }
}
