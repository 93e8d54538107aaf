/*
 * Connects the activity to its layout: it looks up the title and input TextViews inside the given
 * view and stores them in the activity's fields, and it attaches debouncing click listeners that
 * call onBtnBackClick and onBtnOKClick. unbind reverses this by clearing the fields and listeners
 * and dropping the target, so any later call throws.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OfflineIdCardInputActivity_ViewBinding implements Unbinder {
  private OfflineIdCardInputActivity target;

  private View viewTitleBack;

  private View viewBtnOk;

  public OfflineIdCardInputActivity_ViewBinding(OfflineIdCardInputActivity target) {
    // With no view given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineIdCardInputActivity_ViewBinding(final OfflineIdCardInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.tvIdcarinput = Utils.findRequiredViewAsType(source, R.id.tv_idcarinput, "field 'tvIdcarinput'", TextView.class);
    // Both required lookups fail if the view is absent, instead of leaving a null listener target.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnBackClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnOKClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnOKClick();
      }
    });
  }

  @Override
  public void unbind() {
    OfflineIdCardInputActivity target = this.target;
    // The target is cleared first, so a second unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.tvIdcarinput = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
