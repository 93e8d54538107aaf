/*
 * Binds ShouhouInfoActivity's layout to its fields and click handlers. The two-argument
 * constructor looks up each required view under source by id, casts it to the field's declared
 * type and assigns it to target. For seven views it also installs a debouncing click listener that
 * forwards to a method on target, and keeps that view in this object so unbind can detach it.
 * unbind nulls all 43 target fields assigned here and may succeed only once per binding object.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public class ShouhouInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled by the constructor; unbind sets it to null, and that null
   * marks the binding as already cleared.
   */
  private ShouhouInfoActivity target;

  /**
   * Only the views that carry a click listener are kept here, because unbind must call
   * setOnClickListener(null) on each; the other bound views need no cleanup beyond nulling the
   * target field.
   */
  private View addressBgView;
  private View postOldView;
  private View protocolView;
  private View cancelBgView;
  private View confirmBgView;
  private View postInfoView;
  private View payView;

  /**
   * Uses the activity window's decor view as the root to search, so the activity's content view
   * must already be set or the required lookups fail.
   */
  public ShouhouInfoActivity_ViewBinding(ShouhouInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the listing below; a missing id or a view of the wrong type stops the
   * constructor partway through with an exception, leaving the fields bound before it set and the
   * rest unset.
   */
  public ShouhouInfoActivity_ViewBinding(final ShouhouInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step; the quoted text names
    // the field and appears in the error message if the view is absent or of another type.
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.info_gridview_pics, "field 'gridviewPics'", myGridView.class);
    target.tvShouhouAddPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_people_name, "field 'tvShouhouAddPeopleName'", TextView.class);
    target.tvShouhouAddPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_people_phone, "field 'tvShouhouAddPeoplePhone'", TextView.class);
    target.tvShouhouAddPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_people_address, "field 'tvShouhouAddPeopleAddress'", TextView.class);
    // Views that get both a field and a click handler use two steps: findRequiredView gets the
    // plain View, which is then cast for the field and also kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tv_shouhou_address_bg, "field 'tvShouhouAddressBg' and method 'addressList'");
    target.tvShouhouAddressBg = Utils.castView(view, R.id.tv_shouhou_address_bg, "field 'tvShouhouAddressBg'", LinearLayout.class);
    // Kept so unbind can remove this listener later.
    addressBgView = view;
    // The debouncing listener drops a click that arrives too soon after another handled click, so
    // a quick double tap triggers addressList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressList();
      }
    });
    target.tvShouhouInfoServiceNo = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_service_no, "field 'tvShouhouInfoServiceNo'", TextView.class);
    target.tvShouhouInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_status, "field 'tvShouhouInfoStatus'", TextView.class);
    target.tvShouhouInfoHitchType = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_hitch_type, "field 'tvShouhouInfoHitchType'", TextView.class);
    target.tvShouhouInfoHitchContent = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_hitch_content, "field 'tvShouhouInfoHitchContent'", TextView.class);
    target.tvShouhouInfoRepairName = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_name, "field 'tvShouhouInfoRepairName'", TextView.class);
    target.tvShouhouInfoRepairPhone = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_phone, "field 'tvShouhouInfoRepairPhone'", TextView.class);
    target.tvShouhouInfoRepairBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_bg, "field 'tvShouhouInfoRepairBg'", LinearLayout.class);
    // The field tvShouhouInfoPostType is filled from the view with id tv_shouhou_info_post_code,
    // so a layout or id change must keep that pairing.
    target.tvShouhouInfoPostType = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_post_code, "field 'tvShouhouInfoPostType'", TextView.class);
    target.tvShouhouInfoPostNo = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_post_no, "field 'tvShouhouInfoPostNo'", TextView.class);
    target.tvShouhouInfoPostBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_post_bg, "field 'tvShouhouInfoPostBg'", LinearLayout.class);
    target.tvShouhouInfoRepairMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_money, "field 'tvShouhouInfoRepairMoney'", TextView.class);
    target.tvShouhouInfoCancel = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_cancel, "field 'tvShouhouInfoCancel'", TextView.class);
    target.tvShouhouInfoConfirm = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_confirm, "field 'tvShouhouInfoConfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_post_old, "field 'tvShouhouInfoPostOld' and method 'post_old'");
    target.tvShouhouInfoPostOld = Utils.castView(view, R.id.tv_shouhou_info_post_old, "field 'tvShouhouInfoPostOld'", TextView.class);
    postOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.post_old();
      }
    });
    target.tvShouhouAddDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_device_type, "field 'tvShouhouAddDeviceType'", TextView.class);
    target.tvShouhouAddDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_device_name, "field 'tvShouhouAddDeviceName'", TextView.class);
    target.tvShouhouAddActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_active_time, "field 'tvShouhouAddActiveTime'", TextView.class);
    target.tvShouhouAddSn = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_sn, "field 'tvShouhouAddSn'", TextView.class);
    target.tvShouhouAddOutDate = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_out_date, "field 'tvShouhouAddOutDate'", TextView.class);
    target.tvShouhouInfoHitchBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_hitch_bg, "field 'tvShouhouInfoHitchBg'", LinearLayout.class);
    target.infoPicBg = Utils.findRequiredViewAsType(source, R.id.info_pic_bg, "field 'infoPicBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_protocol, "field 'tvShouhouInfoProtocol' and method 'protocol_info'");
    // The protocol view is cast to ImageView, not TextView, so the layout must declare it as an
    // ImageView or a subclass.
    target.tvShouhouInfoProtocol = Utils.castView(view, R.id.tv_shouhou_info_protocol, "field 'tvShouhouInfoProtocol'", ImageView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocol_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_cancel_bg, "field 'tvShouhouInfoCancelBg' and method 'cancel'");
    target.tvShouhouInfoCancelBg = Utils.castView(view, R.id.tv_shouhou_info_cancel_bg, "field 'tvShouhouInfoCancelBg'", LinearLayout.class);
    cancelBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_confirm_bg, "field 'tvShouhouInfoConfirmBg' and method 'confirm'");
    target.tvShouhouInfoConfirmBg = Utils.castView(view, R.id.tv_shouhou_info_confirm_bg, "field 'tvShouhouInfoConfirmBg'", LinearLayout.class);
    confirmBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.tvShouhouInfoPostOldBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_post_old_bg, "field 'tvShouhouInfoPostOldBg'", LinearLayout.class);
    target.tvShouhouInfoPayBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_pay_bg, "field 'tvShouhouInfoPayBg'", LinearLayout.class);
    target.tvShouhouInfoRepairMoneyBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_money_bg, "field 'tvShouhouInfoRepairMoneyBg'", LinearLayout.class);
    target.tvShouhouInfoButtonBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_button_bg, "field 'tvShouhouInfoButtonBg'", LinearLayout.class);
    target.tvShouhouInfoRepairFeeBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_fee_bg, "field 'tvShouhouInfoRepairFeeBg'", LinearLayout.class);
    target.tvShouhouInfoServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_service_money, "field 'tvShouhouInfoServiceMoney'", TextView.class);
    target.tvShouhouInfoRepairServiceBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_service_bg, "field 'tvShouhouInfoRepairServiceBg'", LinearLayout.class);
    // SwitchButton comes from the com.suke.widget library, and the layout must use that widget
    // class for this id.
    target.tvShouhouInfoSwitch = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_switch, "field 'tvShouhouInfoSwitch'", SwitchButton.class);
    target.tvShouhouInfoReplaceFee = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_replace_fee, "field 'tvShouhouInfoReplaceFee'", TextView.class);
    target.tv_shouhou_info_replace_title = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_replace_title, "field 'tv_shouhou_info_replace_title'", TextView.class);
    target.tvShouhouInfoReplaceFeeBg = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_replace_fee_bg, "field 'tvShouhouInfoReplaceFeeBg'", LinearLayout.class);
    target.tv_shouhou_info_repair_way = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_repair_way, "field 'tv_shouhou_info_repair_way'", TextView.class);
    target.tv_shouhou_info_tishi = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_tishi, "field 'tv_shouhou_info_tishi'", LinearLayout.class);
    target.tv_shouhou_info_tishi_content = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_info_tishi_content, "field 'tv_shouhou_info_tishi_content'", TextView.class);
    // This view and the pay view have a click handler but no field on target, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_post_info, "method 'queryKD'");
    postInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryKD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_info_pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  /**
   * Can run only once: a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    ShouhouInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup means a later call fails fast at the check
    // above.
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree.
    target.gridviewPics = null;
    target.tvShouhouAddPeopleName = null;
    target.tvShouhouAddPeoplePhone = null;
    target.tvShouhouAddPeopleAddress = null;
    target.tvShouhouAddressBg = null;
    target.tvShouhouInfoServiceNo = null;
    target.tvShouhouInfoStatus = null;
    target.tvShouhouInfoHitchType = null;
    target.tvShouhouInfoHitchContent = null;
    target.tvShouhouInfoRepairName = null;
    target.tvShouhouInfoRepairPhone = null;
    target.tvShouhouInfoRepairBg = null;
    target.tvShouhouInfoPostType = null;
    target.tvShouhouInfoPostNo = null;
    target.tvShouhouInfoPostBg = null;
    target.tvShouhouInfoRepairMoney = null;
    target.tvShouhouInfoCancel = null;
    target.tvShouhouInfoConfirm = null;
    target.tvShouhouInfoPostOld = null;
    target.tvShouhouAddDeviceType = null;
    target.tvShouhouAddDeviceName = null;
    target.tvShouhouAddActiveTime = null;
    target.tvShouhouAddSn = null;
    target.tvShouhouAddOutDate = null;
    target.tvShouhouInfoHitchBg = null;
    target.infoPicBg = null;
    target.tvShouhouInfoProtocol = null;
    target.tvShouhouInfoCancelBg = null;
    target.tvShouhouInfoConfirmBg = null;
    target.tvShouhouInfoPostOldBg = null;
    target.tvShouhouInfoPayBg = null;
    target.tvShouhouInfoRepairMoneyBg = null;
    target.tvShouhouInfoButtonBg = null;
    target.tvShouhouInfoRepairFeeBg = null;
    target.tvShouhouInfoServiceMoney = null;
    target.tvShouhouInfoRepairServiceBg = null;
    target.tvShouhouInfoSwitch = null;
    target.tvShouhouInfoReplaceFee = null;
    target.tv_shouhou_info_replace_title = null;
    target.tvShouhouInfoReplaceFeeBg = null;
    target.tv_shouhou_info_repair_way = null;
    target.tv_shouhou_info_tishi = null;
    target.tv_shouhou_info_tishi_content = null;

    // Removing each listener drops the anonymous listener's hold on target; after this no click
    // can reach the activity through this binding.
    addressBgView.setOnClickListener(null);
    addressBgView = null;
    postOldView.setOnClickListener(null);
    postOldView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    cancelBgView.setOnClickListener(null);
    cancelBgView = null;
    confirmBgView.setOnClickListener(null);
    confirmBgView = null;
    postInfoView.setOnClickListener(null);
    postInfoView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
