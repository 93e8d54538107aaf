package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

/**
 * Binds BaoJingSheZhiActivity's four switches, the confirm text view and the tracking row by view
 * id. It routes confirm clicks through a debouncing listener to onViewClickedConfirm. unbind
 * clears these fields and the listener, and a second call throws.
 */
public class BaoJingSheZhiActivity_ViewBinding implements Unbinder {
  private BaoJingSheZhiActivity target;

  private View tvConfirmView;

  @UiThread
  public BaoJingSheZhiActivity_ViewBinding(BaoJingSheZhiActivity target) {
    // Uses the window's decor view as the root that views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoJingSheZhiActivity_ViewBinding(final BaoJingSheZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, naming
    // the field in the message.
    target.sbYundongzhence = Utils.findRequiredViewAsType(source, R.id.sb_yundongzhence, "field 'sbYundongzhence'", SwitchButton.class);
    target.sbRenxingzhence = Utils.findRequiredViewAsType(source, R.id.sb_renxingzhence, "field 'sbRenxingzhence'", SwitchButton.class);
    target.sbRenxingzhuizong = Utils.findRequiredViewAsType(source, R.id.sb_renxingzhuizong, "field 'sbRenxingzhuizong'", SwitchButton.class);
    target.sbFengmingqi = Utils.findRequiredViewAsType(source, R.id.sb_fengmingqi, "field 'sbFengmingqi'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClickedConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The confirm view is kept so that unbind can remove its click listener.
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedConfirm();
      }
    });
    target.llRenxingzhuizong = Utils.findRequiredViewAsType(source, R.id.ll_renxingzhuizong, "field 'llRenxingzhuizong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoJingSheZhiActivity target = this.target;
    // Clearing target first makes any further unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbYundongzhence = null;
    target.sbRenxingzhence = null;
    target.sbRenxingzhuizong = null;
    target.sbFengmingqi = null;
    target.tvConfirm = null;
    target.llRenxingzhuizong = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
