/*
 * Wires TempPawSetActivity's seven view fields to views under the given root, including two
 * ShSwitchView instances and a LinearLayout. Clicks on title_back, tv_getpawpermission and
 * tv_create_temppaw are all routed to the activity's onViewClicked. Those three views are held in
 * fields so that unbind can clear their listeners. unbind also nulls every bound field and refuses
 * a second call.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class TempPawSetActivity_ViewBinding implements Unbinder {
  private TempPawSetActivity target;

  private View viewTitleBack;

  private View viewTvGetpawpermission;

  private View viewTvCreateTemppaw;

  /**
   * Looks views up under the decor view, so the activity must have set its content view first.
   */
  public TempPawSetActivity_ViewBinding(TempPawSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempPawSetActivity_ViewBinding(final TempPawSetActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type; the quoted field name goes into that error message.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.tv_paw_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_paw_fenxiang, "field 'tv_paw_fenxiang'", TextView.class);
    target.tv_shuziyaoshi = Utils.findRequiredViewAsType(source, R.id.tv_shuziyaoshi, "field 'tv_shuziyaoshi'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", ShSwitchView.class);
    target.tvAlreagetphone = Utils.findRequiredViewAsType(source, R.id.tv_alreagetphone, "field 'tvAlreagetphone'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.switchtixing = Utils.findRequiredViewAsType(source, R.id.switchtixing, "field 'switchtixing'", ShSwitchView.class);
    // These three views are only click sources; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getpawpermission, "method 'onViewClicked'");
    viewTvGetpawpermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_temppaw, "method 'onViewClicked'");
    viewTvCreateTemppaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TempPawSetActivity target = this.target;
    // The target field doubles as the "already unbound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenter = null;
    target.tv_paw_fenxiang = null;
    target.tv_shuziyaoshi = null;
    target.switch1 = null;
    target.tvAlreagetphone = null;
    target.llBottom = null;
    target.switchtixing = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvGetpawpermission.setOnClickListener(null);
    viewTvGetpawpermission = null;
    viewTvCreateTemppaw.setOnClickListener(null);
    viewTvCreateTemppaw = null;
  }
}
