/*
 * Binds ShareMaoYanActivity's account field, row layout, confirm text and list view from a root
 * view. Debounced taps on the confirm text go to onViewClickedNet, which starts the invite
 * requests. A missing view, or one of another type, makes construction throw with the field named.
 * viewConfirm keeps the tapped view so unbind can remove its listener. unbind nulls the four
 * fields and may run only once; a second call throws IllegalStateException.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class ShareMaoYanActivity_ViewBinding implements Unbinder {
  private ShareMaoYanActivity target;

  private View viewConfirm;

  public ShareMaoYanActivity_ViewBinding(ShareMaoYanActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareMaoYanActivity_ViewBinding(final ShareMaoYanActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    // tv_confirm is looked up once as a plain View, so the same object serves both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedNet'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedNet();
      }
    });
    target.mylockLv = Utils.findRequiredViewAsType(source, R.id.mylock_lv, "field 'mylockLv'", myListView.class);
  }

  @Override
  public void unbind() {
    ShareMaoYanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.llSuo = null;
    target.tvConfirm = null;
    target.mylockLv = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
