/*
 * Binds HelpActivity's two text views by id and routes clicks on title_back to onBtnBackClick;
 * unbind clears the fields and removes the click listener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View viewTitleBack;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'mTxtHelp'", TextView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    viewTitleBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps call onBtnBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnBackClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtHelp = null;
    target.titleCenter = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
