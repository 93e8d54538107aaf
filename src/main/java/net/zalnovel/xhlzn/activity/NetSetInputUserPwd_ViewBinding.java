/*
 * Connects the title, submit button and two input fields of the NetSetInputUserPwd screen to its
 * fields, and sends clicks on the title back view to onViewClickedBack. unbind reverses this once,
 * clearing the fields and the one listener.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class NetSetInputUserPwd_ViewBinding implements Unbinder {
  private NetSetInputUserPwd target;

  private View titleBackClickView;

  public NetSetInputUserPwd_ViewBinding(NetSetInputUserPwd target) {
    // Uses the decor view as the root, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NetSetInputUserPwd_ViewBinding(final NetSetInputUserPwd target, View source) {
    this.target = target;

    View view;
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // The submit button is only stored here, and this binding attaches no listener to it.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.wifiCount = Utils.findRequiredViewAsType(source, R.id.wifiCount, "field 'wifiCount'", EditText.class);
    target.wifiPwd = Utils.findRequiredViewAsType(source, R.id.wifiPwd, "field 'wifiPwd'", EditText.class);
    // title_back is click-only, with no field on the target, so the view is kept here to detach
    // later.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    NetSetInputUserPwd target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.btn_submit = null;
    target.wifiCount = null;
    target.wifiPwd = null;

    // Removing the listener drops its captured reference to the screen.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
