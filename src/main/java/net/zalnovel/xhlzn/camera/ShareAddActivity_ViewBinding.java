/*
 * Wires ShareAddActivity's annotated fields to views under a root view and routes taps on the
 * confirm text to the activity's onViewClickedNet. The constructor looks up each id in source,
 * casts the view to the field's type and stores it on the target. If a view is missing or has
 * another type, the lookup throws an exception whose message names the field. Only the confirm
 * view gets a listener, and it is kept in viewConfirm so unbind can detach it. unbind nulls the
 * eight bound fields and that listener, and a second call throws.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class ShareAddActivity_ViewBinding implements Unbinder {
  private ShareAddActivity target;

  private View viewConfirm;

  public ShareAddActivity_ViewBinding(ShareAddActivity target) {
    // With only the activity given, its window's decor view is the root searched, so the
    // activity's content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareAddActivity_ViewBinding(final ShareAddActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedNet'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener ignores a repeat click that follows another too closely, so a
    // quick double tap on confirm starts onViewClickedNet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedNet();
      }
    });
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvShareDes = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tvShareDes'", TextView.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.mylockLv = Utils.findRequiredViewAsType(source, R.id.mylock_lv, "field 'mylockLv'", myListView.class);
  }

  @Override
  public void unbind() {
    // The activity is held in a local before the field is cleared, so the nulling below still
    // reaches it while any later call sees null and throws.
    ShareAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.llSuo = null;
    target.tvConfirm = null;
    target.ivQr = null;
    target.tvShareDes = null;
    target.llQr = null;
    target.tvShareTitle = null;
    target.mylockLv = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
