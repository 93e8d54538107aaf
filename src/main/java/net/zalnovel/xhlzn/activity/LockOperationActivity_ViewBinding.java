/*
 * Connects the lock-operation screen's layout to its activity. The constructor looks up each view
 * by resource id and stores it in a field on the activity. It also attaches debounced click
 * listeners that call the activity's handler methods. Each view that gets a listener is also kept
 * in a field of this binder, so unbind() can detach that listener later. Construction must happen
 * after the layout exists, and unbind() may run only once. After unbind() the activity's view
 * fields are null, so its code must not touch them.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class LockOperationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, which is how a repeated
   * unbind() is detected.
   */
  private LockOperationActivity target;

  /**
   * Kept only so unbind() can remove its listener; each view* field below serves the same purpose,
   * one per view that is given a click handler.
   */
  private View viewTvGobuy;

  private View viewLlLockSet;

  private View viewLlOthermessage;

  private View viewLlUnbind;

  private View viewLlTempPaw;

  private View viewLlTitleCenter;

  private View viewTvCheck;

  private View viewLlMorefunction;

  private View viewLlBleClosedoor;

  private View viewLlYanbaofunction;

  private View viewLlZengzhifunction;

  private View viewLlCloudService;

  private View viewLlShuziyaoshi;

  private View viewLlZhinengMaoyan;

  private View viewTitleRight;

  private View viewTitleBack;

  private View viewLlBleOpendoor;

  private View viewTvBuyyanbao;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw an exception naming the missing field.
   */
  public LockOperationActivity_ViewBinding(LockOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by id. findRequiredView throws IllegalStateException when an id is
   * absent, putting the quoted description in the message. A layout missing any of these ids
   * therefore makes construction fail rather than leave a field null.
   */
  public LockOperationActivity_ViewBinding(final LockOperationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's field where one exists,
    // remembered in a view* field, then given a listener.
    View view;
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.bluetoothStateTv = Utils.findRequiredViewAsType(source, R.id.bluetooth_state_tv, "field 'bluetoothStateTv'", TextView.class);
    target.batteryNumberTv = Utils.findRequiredViewAsType(source, R.id.battery_number_tv, "field 'batteryNumberTv'", TextView.class);
    target.Lltixing = Utils.findRequiredViewAsType(source, R.id.ll_tixing, "field 'Lltixing'", LinearLayout.class);
    target.tvUseEndtime = Utils.findRequiredViewAsType(source, R.id.tv_use_endtime, "field 'tvUseEndtime'", TextView.class);
    // Uses findRequiredView followed by castView, rather than one typed lookup, because the
    // untyped View is needed both for the field and for setOnClickListener; castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_gobuy, "field 'tvGobuy' and method 'onViewClickedHomeBtn'");
    target.tvGobuy = Utils.castView(view, R.id.tv_gobuy, "field 'tvGobuy'", TextView.class);
    viewTvGobuy = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled its posted re-enable, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedHomeBtn(v);
      }
    });
    // Shares onViewClickedHomeBtn with tv_gobuy; the clicked View passed in is the only argument
    // that distinguishes the two sources.
    view = Utils.findRequiredView(source, R.id.ll_lock_set, "field 'llLockSet' and method 'onViewClickedHomeBtn'");
    target.llLockSet = Utils.castView(view, R.id.ll_lock_set, "field 'llLockSet'", LinearLayout.class);
    viewLlLockSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedHomeBtn(v);
      }
    });
    // Views bound with findRequiredViewAsType, such as this one, get no listener and no view*
    // field, so unbind() only nulls them on the activity.
    target.llRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'llRent'", LinearLayout.class);
    // First of five views routed to onViewClicked(View), together with ll_unbind, ll_temp_paw,
    // ll_ble_closedoor and ll_ble_opendoor; the clicked View is the handler's only indication of
    // the source.
    view = Utils.findRequiredView(source, R.id.ll_othermessage, "field 'llOthermessage' and method 'onViewClicked'");
    target.llOthermessage = Utils.castView(view, R.id.ll_othermessage, "field 'llOthermessage'", LinearLayout.class);
    viewLlOthermessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unbind, "field 'llUnbind' and method 'onViewClicked'");
    target.llUnbind = Utils.castView(view, R.id.ll_unbind, "field 'llUnbind'", LinearLayout.class);
    viewLlUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temp_paw, "field 'llTempPaw' and method 'onViewClicked'");
    target.llTempPaw = Utils.castView(view, R.id.ll_temp_paw, "field 'llTempPaw'", LinearLayout.class);
    viewLlTempPaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleCenter = Utils.findRequiredViewAsType(source, R.id.iv_title_center, "field 'ivTitleCenter'", ImageView.class);
    // The handler here takes no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_title_center, "field 'llTitleCenter' and method 'onViewClickedTitleCnter'");
    target.llTitleCenter = Utils.castView(view, R.id.ll_title_center, "field 'llTitleCenter'", LinearLayout.class);
    viewLlTitleCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitleCnter();
      }
    });
    target.ivOnlineState = Utils.findRequiredViewAsType(source, R.id.iv_online_state, "field 'ivOnlineState'", ImageView.class);
    target.ivLockpic = Utils.findRequiredViewAsType(source, R.id.iv_lockpic, "field 'ivLockpic'", ImageView.class);
    target.batteryNumberIv = Utils.findRequiredViewAsType(source, R.id.battery_number_iv, "field 'batteryNumberIv'", ImageView.class);
    target.iv_shuziyaoshi = Utils.findRequiredViewAsType(source, R.id.iv_shuziyaoshi, "field 'iv_shuziyaoshi'", ImageView.class);
    target.tvElectricYugu = Utils.findRequiredViewAsType(source, R.id.tv_electric_yugu, "field 'tvElectricYugu'", TextView.class);
    target.tvRunningState = Utils.findRequiredViewAsType(source, R.id.tv_running_state, "field 'tvRunningState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClickedCheck'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCheck();
      }
    });
    target.tv_shuziyaoshi = Utils.findRequiredViewAsType(source, R.id.tv_shuziyaoshi, "field 'tv_shuziyaoshi'", TextView.class);
    target.llAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm, "field 'llAlarm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_morefunction, "field 'llMorefunction' and method 'onViewClickedMoreFunchtion'");
    target.llMorefunction = Utils.castView(view, R.id.ll_morefunction, "field 'llMorefunction'", LinearLayout.class);
    viewLlMorefunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedMoreFunchtion();
      }
    });
    target.tvYanbaoShengyu = Utils.findRequiredViewAsType(source, R.id.tv_yanbao_shengyu, "field 'tvYanbaoShengyu'", TextView.class);
    target.yanbaoLl = Utils.findRequiredViewAsType(source, R.id.yanbao_ll, "field 'yanbaoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ble_closedoor, "field 'llBleClosedoor' and method 'onViewClicked'");
    target.llBleClosedoor = Utils.castView(view, R.id.ll_ble_closedoor, "field 'llBleClosedoor'", LinearLayout.class);
    viewLlBleClosedoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onViewClickedYanBao is also bound to tv_buyyanbao below; having no parameter, it receives
    // nothing identifying which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.ll_yanbaofunction, "field 'llYanbaofunction' and method 'onViewClickedYanBao'");
    target.llYanbaofunction = Utils.castView(view, R.id.ll_yanbaofunction, "field 'llYanbaofunction'", LinearLayout.class);
    viewLlYanbaofunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYanBao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zengzhifunction, "field 'llZengzhifunction' and method 'onViewClickedZengzhiFunchtion'");
    target.llZengzhifunction = Utils.castView(view, R.id.ll_zengzhifunction, "field 'llZengzhifunction'", LinearLayout.class);
    viewLlZengzhifunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedZengzhiFunchtion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloud_service, "field 'llCloudService' and method 'onViewClickedCloudService'");
    target.llCloudService = Utils.castView(view, R.id.ll_cloud_service, "field 'llCloudService'", LinearLayout.class);
    viewLlCloudService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCloudService();
      }
    });
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_eye, "field 'tvEye'", TextView.class);
    target.tvVideoEndTime = Utils.findRequiredViewAsType(source, R.id.tv_video_end_time, "field 'tvVideoEndTime'", TextView.class);
    target.powerStatus = Utils.findRequiredViewAsType(source, R.id.power_status, "field 'powerStatus'", ImageView.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shuziyaoshi, "field 'll_shuziyaoshi' and method 'onViewClickedShuZiYaoShi'");
    target.ll_shuziyaoshi = Utils.castView(view, R.id.ll_shuziyaoshi, "field 'll_shuziyaoshi'", LinearLayout.class);
    viewLlShuziyaoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedShuZiYaoShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhineng_maoyan, "field 'll_zhineng_maoyan' and method 'onViewMaoYan'");
    target.ll_zhineng_maoyan = Utils.castView(view, R.id.ll_zhineng_maoyan, "field 'll_zhineng_maoyan'", LinearLayout.class);
    viewLlZhinengMaoyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMaoYan();
      }
    });
    // titleRight is cast to ImageView, unlike the LinearLayout rows, so castView throws if the
    // layout holds another view type under this id.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClickedRight'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedRight();
      }
    });
    // title_back, ll_ble_opendoor and tv_buyyanbao have click handlers but no field on the
    // activity, so only the View is stored here, for unbind().
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedLeft'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedLeft();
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
    view = Utils.findRequiredView(source, R.id.tv_buyyanbao, "method 'onViewClickedYanBao'");
    viewTvBuyyanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYanBao();
      }
    });
  }

  /**
   * Clears the target first, so a second call fails fast with IllegalStateException. It then nulls
   * each activity field set by the constructor and detaches the listeners.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the activity's fields are
    // nulled.
    LockOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCenterText = null;
    target.bluetoothStateTv = null;
    target.batteryNumberTv = null;
    target.Lltixing = null;
    target.tvUseEndtime = null;
    target.tvGobuy = null;
    target.llLockSet = null;
    target.llRent = null;
    target.llOthermessage = null;
    target.llUnbind = null;
    target.llTempPaw = null;
    target.ivTitleCenter = null;
    target.llTitleCenter = null;
    target.ivOnlineState = null;
    target.ivLockpic = null;
    target.batteryNumberIv = null;
    target.iv_shuziyaoshi = null;
    target.tvElectricYugu = null;
    target.tvRunningState = null;
    target.tvCheck = null;
    target.tv_shuziyaoshi = null;
    target.llAlarm = null;
    target.llMorefunction = null;
    target.tvYanbaoShengyu = null;
    target.yanbaoLl = null;
    target.llBleClosedoor = null;
    target.llYanbaofunction = null;
    target.llZengzhifunction = null;
    target.llCloudService = null;
    target.tvEye = null;
    target.tvVideoEndTime = null;
    target.powerStatus = null;
    target.llPower = null;
    target.tvPower = null;
    target.ll_shuziyaoshi = null;
    target.ll_zhineng_maoyan = null;
    target.titleRight = null;

    // Each anonymous listener captured the activity, so removing it stops the views from holding
    // the activity after unbinding. The view* fields are then nulled so this binder holds no views
    // either.
    viewTvGobuy.setOnClickListener(null);
    viewTvGobuy = null;
    viewLlLockSet.setOnClickListener(null);
    viewLlLockSet = null;
    viewLlOthermessage.setOnClickListener(null);
    viewLlOthermessage = null;
    viewLlUnbind.setOnClickListener(null);
    viewLlUnbind = null;
    viewLlTempPaw.setOnClickListener(null);
    viewLlTempPaw = null;
    viewLlTitleCenter.setOnClickListener(null);
    viewLlTitleCenter = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewLlMorefunction.setOnClickListener(null);
    viewLlMorefunction = null;
    viewLlBleClosedoor.setOnClickListener(null);
    viewLlBleClosedoor = null;
    viewLlYanbaofunction.setOnClickListener(null);
    viewLlYanbaofunction = null;
    viewLlZengzhifunction.setOnClickListener(null);
    viewLlZengzhifunction = null;
    viewLlCloudService.setOnClickListener(null);
    viewLlCloudService = null;
    viewLlShuziyaoshi.setOnClickListener(null);
    viewLlShuziyaoshi = null;
    viewLlZhinengMaoyan.setOnClickListener(null);
    viewLlZhinengMaoyan = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLlBleOpendoor.setOnClickListener(null);
    viewLlBleOpendoor = null;
    viewTvBuyyanbao.setOnClickListener(null);
    viewTvBuyyanbao = null;
  }
}
