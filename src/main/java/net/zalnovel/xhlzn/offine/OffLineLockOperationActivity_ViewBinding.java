/*
 * Connects an OffLineLockOperationActivity to its layout. The constructor looks up each required
 * view by resource id, stores it in the activity's fields and attaches debounced click listeners
 * that forward to the activity's handler methods. Each clickable view is also kept in a field here
 * so that unbind can detach its listener and clear every reference. Binding has to happen after
 * the layout is inflated, and unbind can run only once.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class OffLineLockOperationActivity_ViewBinding implements Unbinder {
  private OffLineLockOperationActivity target;

  private View viewLlLockSet;

  private View viewLlBleClosedoor;

  private View viewTitleBack;

  private View viewTvGobuy;

  private View viewLlBleOpendoor;

  private View viewTvCheck;

  public OffLineLockOperationActivity_ViewBinding(OffLineLockOperationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OffLineLockOperationActivity_ViewBinding(final OffLineLockOperationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text only names the
    // field in that error.
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.bluetoothStateTv = Utils.findRequiredViewAsType(source, R.id.bluetooth_state_tv, "field 'bluetoothStateTv'", TextView.class);
    target.batteryNumberTv = Utils.findRequiredViewAsType(source, R.id.battery_number_tv, "field 'batteryNumberTv'", TextView.class);
    target.tvUseEndtime = Utils.findRequiredViewAsType(source, R.id.tv_use_endtime, "field 'tvUseEndtime'", TextView.class);
    // Looked up once and used for both the field and the click handler, then kept in viewLlLockSet
    // so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_lock_set, "field 'llLockSet' and method 'onViewClickedHomeBtn'");
    target.llLockSet = Utils.castView(view, R.id.ll_lock_set, "field 'llLockSet'", LinearLayout.class);
    viewLlLockSet = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedHomeBtn(v);
      }
    });
    target.ivOnlineState = Utils.findRequiredViewAsType(source, R.id.iv_online_state, "field 'ivOnlineState'", ImageView.class);
    target.ivLockpic = Utils.findRequiredViewAsType(source, R.id.iv_lockpic, "field 'ivLockpic'", ImageView.class);
    target.batteryNumberIv = Utils.findRequiredViewAsType(source, R.id.battery_number_iv, "field 'batteryNumberIv'", ImageView.class);
    target.tvElectricYugu = Utils.findRequiredViewAsType(source, R.id.tv_electric_yugu, "field 'tvElectricYugu'", TextView.class);
    target.tvRunningState = Utils.findRequiredViewAsType(source, R.id.tv_running_state, "field 'tvRunningState'", TextView.class);
    // The close-door and open-door rows both call onViewClicked, so that handler must tell them
    // apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.ll_ble_closedoor, "field 'llBleClosedoor' and method 'onViewClicked'");
    target.llBleClosedoor = Utils.castView(view, R.id.ll_ble_closedoor, "field 'llBleClosedoor'", LinearLayout.class);
    viewLlBleClosedoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click: the activity has no field for this view, and only this binding
    // holds it.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedLeft'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedLeft();
      }
    });
    // Shares onViewClickedHomeBtn with llLockSet, so that handler receives whichever of the two
    // views was tapped.
    view = Utils.findRequiredView(source, R.id.tv_gobuy, "method 'onViewClickedHomeBtn'");
    viewTvGobuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedHomeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ble_opendoor, "method 'onViewClicked'");
    viewLlBleOpendoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onViewClickedCheck'");
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCheck();
      }
    });
  }

  @Override
  public void unbind() {
    OffLineLockOperationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenterText = null;
    target.bluetoothStateTv = null;
    target.batteryNumberTv = null;
    target.tvUseEndtime = null;
    target.llLockSet = null;
    target.ivOnlineState = null;
    target.ivLockpic = null;
    target.batteryNumberIv = null;
    target.tvElectricYugu = null;
    target.tvRunningState = null;
    target.llBleClosedoor = null;

    // Listeners are removed before the view references are dropped, so the anonymous listeners
    // stop holding the activity.
    viewLlLockSet.setOnClickListener(null);
    viewLlLockSet = null;
    viewLlBleClosedoor.setOnClickListener(null);
    viewLlBleClosedoor = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvGobuy.setOnClickListener(null);
    viewTvGobuy = null;
    viewLlBleOpendoor.setOnClickListener(null);
    viewLlBleOpendoor = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
  }
}
