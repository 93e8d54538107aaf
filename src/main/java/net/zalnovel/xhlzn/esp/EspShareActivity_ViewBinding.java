/*
 * Connects EspShareActivity to its layout: the constructor finds et_account, ll_suo, tv_confirm
 * and mylock_lv under the given root, casting each to its field's type, and routes clicks on
 * tv_confirm through a debouncing listener to onViewClickedNet. unbind reverses this once,
 * clearing the fields and the click listener.
 */
package net.zalnovel.xhlzn.esp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class EspShareActivity_ViewBinding implements Unbinder {
  private EspShareActivity target;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public EspShareActivity_ViewBinding(EspShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EspShareActivity_ViewBinding(final EspShareActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedNet'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNet();
      }
    });
    target.mylockLv = Utils.findRequiredViewAsType(source, R.id.mylock_lv, "field 'mylockLv'", myListView.class);
  }

  @Override
  public void unbind() {
    EspShareActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.llSuo = null;
    target.tvConfirm = null;
    target.mylockLv = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
