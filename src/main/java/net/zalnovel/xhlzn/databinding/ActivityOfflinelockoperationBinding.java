/*
 * Gives typed access to the twenty-three child views of the activity_offlinelockoperation layout,
 * a mix of ImageViews, TextViews and LinearLayouts under a LinearLayout root. Both inflate methods
 * end in bind, which looks each view up by id in declaration order. bind either returns a fully
 * populated binding or throws naming the first id it could not find. Fields are final and public,
 * so callers read views directly but cannot swap them.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * An instance can only come from bind, because the constructor is private; inflate adds the
 * LayoutInflater step in front of it.
 */
public final class ActivityOfflinelockoperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batteryNumberIv;

  @NonNull
  public final TextView batteryNumberTv;

  @NonNull
  public final TextView bluetoothStateTv;

  @NonNull
  public final ImageView ivLockpic;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llBleClosedoor;

  @NonNull
  public final LinearLayout llBleOpendoor;

  @NonNull
  public final LinearLayout llLockSet;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llTitleCenter;

  @NonNull
  public final LinearLayout llTixing;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvElectricYugu;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final TextView tvRunningState;

  @NonNull
  public final TextView tvUseEndtime;

  @NonNull
  public final TextView tvYanbaoShengyu;

  @NonNull
  public final LinearLayout yanbaoLl;

  /**
   * Takes already verified views in the same order bind supplies them; no check happens here, so
   * it must not be called from anywhere that skips bind's null tests.
   */
  private ActivityOfflinelockoperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView batteryNumberIv, @NonNull TextView batteryNumberTv,
      @NonNull TextView bluetoothStateTv, @NonNull ImageView ivLockpic,
      @NonNull ImageView ivOnlineState, @NonNull ImageView ivTitleCenter,
      @NonNull LinearLayout llAlarm, @NonNull LinearLayout llBleClosedoor,
      @NonNull LinearLayout llBleOpendoor, @NonNull LinearLayout llLockSet,
      @NonNull LinearLayout llRent, @NonNull LinearLayout llTitleCenter,
      @NonNull LinearLayout llTixing, @NonNull ImageView titleBack,
      @NonNull TextView titleCenterText, @NonNull TextView tvBuyyanbao, @NonNull TextView tvCheck,
      @NonNull TextView tvElectricYugu, @NonNull TextView tvGobuy,
      @NonNull TextView tvRunningState, @NonNull TextView tvUseEndtime,
      @NonNull TextView tvYanbaoShengyu, @NonNull LinearLayout yanbaoLl) {
    this.rootView = rootView;
    this.batteryNumberIv = batteryNumberIv;
    this.batteryNumberTv = batteryNumberTv;
    this.bluetoothStateTv = bluetoothStateTv;
    this.ivLockpic = ivLockpic;
    this.ivOnlineState = ivOnlineState;
    this.ivTitleCenter = ivTitleCenter;
    this.llAlarm = llAlarm;
    this.llBleClosedoor = llBleClosedoor;
    this.llBleOpendoor = llBleOpendoor;
    this.llLockSet = llLockSet;
    this.llRent = llRent;
    this.llTitleCenter = llTitleCenter;
    this.llTixing = llTixing;
    this.titleBack = titleBack;
    this.titleCenterText = titleCenterText;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvCheck = tvCheck;
    this.tvElectricYugu = tvElectricYugu;
    this.tvGobuy = tvGobuy;
    this.tvRunningState = tvRunningState;
    this.tvUseEndtime = tvUseEndtime;
    this.tvYanbaoShengyu = tvYanbaoShengyu;
    this.yanbaoLl = yanbaoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so the root's LinearLayout methods need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOfflinelockoperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinelockoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutParams can be built for it; false keeps the inflater from
    // attaching, and addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.activity_offlinelockoperation, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind is thrown after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinelockoperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break leaves id holding the id being looked up when the lookup failed; only the return
    // at the end of the block leaves without one.
    missingId: {
      id = R.id.battery_number_iv;
      // The typed local inserts a cast on findChildViewById's generic result, so an element of
      // another class under battery_number_iv throws ClassCastException rather than being reported
      // as missing.
      ImageView batteryNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberIv == null) {
        break missingId;
      }

      id = R.id.battery_number_tv;
      TextView batteryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberTv == null) {
        break missingId;
      }

      id = R.id.bluetooth_state_tv;
      TextView bluetoothStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStateTv == null) {
        break missingId;
      }

      id = R.id.iv_lockpic;
      ImageView ivLockpic = ViewBindings.findChildViewById(rootView, id);
      if (ivLockpic == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_title_center;
      ImageView ivTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_ble_closedoor;
      LinearLayout llBleClosedoor = ViewBindings.findChildViewById(rootView, id);
      if (llBleClosedoor == null) {
        break missingId;
      }

      id = R.id.ll_ble_opendoor;
      LinearLayout llBleOpendoor = ViewBindings.findChildViewById(rootView, id);
      if (llBleOpendoor == null) {
        break missingId;
      }

      id = R.id.ll_lock_set;
      LinearLayout llLockSet = ViewBindings.findChildViewById(rootView, id);
      if (llLockSet == null) {
        break missingId;
      }

      id = R.id.ll_rent;
      LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.ll_title_center;
      LinearLayout llTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCenter == null) {
        break missingId;
      }

      // A failure at this point, for example, leaves id as R.id.ll_tixing, and the message then
      // names ll_tixing even though twelve earlier lookups succeeded.
      id = R.id.ll_tixing;
      LinearLayout llTixing = ViewBindings.findChildViewById(rootView, id);
      if (llTixing == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center_text;
      TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.tv_buyyanbao;
      TextView tvBuyyanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyyanbao == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_electric_yugu;
      TextView tvElectricYugu = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricYugu == null) {
        break missingId;
      }

      id = R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = R.id.tv_running_state;
      TextView tvRunningState = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningState == null) {
        break missingId;
      }

      id = R.id.tv_use_endtime;
      TextView tvUseEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEndtime == null) {
        break missingId;
      }

      id = R.id.tv_yanbao_shengyu;
      TextView tvYanbaoShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvYanbaoShengyu == null) {
        break missingId;
      }

      // Last lookup; if both iv_lockpic and yanbao_ll were absent, only iv_lockpic would be
      // reported, since the first break ends the block.
      id = R.id.yanbao_ll;
      LinearLayout yanbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (yanbaoLl == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups found a view; the LinearLayout cast is the last
      // check, on the root.
      return new ActivityOfflinelockoperationBinding((LinearLayout) rootView, batteryNumberIv,
          batteryNumberTv, bluetoothStateTv, ivLockpic, ivOnlineState, ivTitleCenter, llAlarm,
          llBleClosedoor, llBleOpendoor, llLockSet, llRent, llTitleCenter, llTixing, titleBack,
          titleCenterText, tvBuyyanbao, tvCheck, tvElectricYugu, tvGobuy, tvRunningState,
          tvUseEndtime, tvYanbaoShengyu, yanbaoLl);
    }
    // Resolves the integer id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
