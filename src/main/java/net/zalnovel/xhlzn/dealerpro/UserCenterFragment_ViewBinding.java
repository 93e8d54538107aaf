/*
 * Fills UserCenterFragment's three view fields from the inflated layout and routes the logout
 * button to onClickExit and the switch button to onClick. Lookups throw IllegalStateException when
 * an id is missing or a view has the wrong class, so the layout must contain all five ids. unbind
 * nulls the fields, detaches both listeners and may be called only once.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  private View btnExitView;

  private View changeClassView;

  /**
   * Writes straight into the fragment's fields, which works because they are package-private and
   * this class shares their package.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.touxiangIv = Utils.findRequiredViewAsType(source, R.id.touxiang_iv, "field 'touxiangIv'", CircleImageView.class);
    target.shoujihaoTv = Utils.findRequiredViewAsType(source, R.id.shoujihao_tv, "field 'shoujihaoTv'", TextView.class);
    target.usercenterBottomTv = Utils.findRequiredViewAsType(source, R.id.usercenter_bottom_tv, "field 'usercenterBottomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClickExit'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class, "method 'onClick'");
    changeClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiangIv = null;
    target.shoujihaoTv = null;
    target.usercenterBottomTv = null;

    btnExitView.setOnClickListener(null);
    btnExitView = null;
    changeClassView.setOnClickListener(null);
    changeClassView = null;
  }
}
