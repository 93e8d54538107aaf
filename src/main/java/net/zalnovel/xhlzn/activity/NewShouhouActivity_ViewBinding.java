/*
 * Connects NewShouhouActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches click listeners that forward taps
 * to the activity's handler methods. The six views that carry listeners are also kept in this
 * object's own fields, so that unbind can detach their listeners later. Two different views each
 * call deviceList, and two each call addressList. The object may be unbound once; after that the
 * activity's view fields are null and a second unbind throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public class NewShouhouActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It is set to null by unbind, and the null value
   * is what marks the binding as cleared.
   */
  private NewShouhouActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The same holds for the five
   * View fields below.
   */
  private View tvSubmitView;

  private View tvShouhouBgView;

  private View tvShouhouAddressBgView;

  private View tvShouhouNoDeviceBgView;

  private View tvShouhouNoAddressBgView;

  private View tvShouhouAddProtocolView;

  /**
   * Binds against the activity window's decor view, so every id below is searched across the whole
   * window content. The activity's window must already exist when this runs.
   */
  public NewShouhouActivity_ViewBinding(NewShouhouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call its methods. Each Utils.findRequired call
   * throws if the id is missing or the view has another type, and the quoted description names the
   * field or method in the message. A layout that drops or retypes one of these ids therefore
   * makes binding fail at once, instead of leaving a null field.
   */
  public NewShouhouActivity_ViewBinding(final NewShouhouActivity target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", myGridView.class);
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", myGridView.class);
    // Views that both fill a field and get a listener are found once as a plain View and then
    // cast. The same object then serves the field, the listener and the tracking field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after the previous click. A quick double tap on submit therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvShouhouAddDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_device_type, "field 'tvShouhouAddDeviceType'", TextView.class);
    target.tvShouhouAddDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_device_name, "field 'tvShouhouAddDeviceName'", TextView.class);
    target.tvShouhouAddActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_active_time, "field 'tvShouhouAddActiveTime'", TextView.class);
    target.tvShouhouAddSn = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_sn, "field 'tvShouhouAddSn'", TextView.class);
    target.tvShouhouAddOutDate = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_out_date, "field 'tvShouhouAddOutDate'", TextView.class);
    // This view and tvShouhouNoDeviceBg, bound below, both call deviceList, so that handler cannot
    // tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_shouhou_bg, "field 'tvShouhouBg' and method 'deviceList'");
    target.tvShouhouBg = Utils.castView(view, R.id.tv_shouhou_bg, "field 'tvShouhouBg'", LinearLayout.class);
    tvShouhouBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceList();
      }
    });
    target.tvShouhouAddEtContent = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_et_content, "field 'tvShouhouAddEtContent'", EditText.class);
    target.tvShouhouAddContentLength = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_content_length, "field 'tvShouhouAddContentLength'", TextView.class);
    target.tvShouhouAddPicsize = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_picsize, "field 'tvShouhouAddPicsize'", TextView.class);
    target.tvShouhouAddRepairWay = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_repair_way, "field 'tvShouhouAddRepairWay'", TextView.class);
    target.tvShouhouAddPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_people_name, "field 'tvShouhouAddPeopleName'", TextView.class);
    target.tvShouhouAddPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_people_phone, "field 'tvShouhouAddPeoplePhone'", TextView.class);
    target.tvShouhouAddPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_people_address, "field 'tvShouhouAddPeopleAddress'", TextView.class);
    // Like the device pair, this view and tvShouhouNoAddressBg both call addressList.
    view = Utils.findRequiredView(source, R.id.tv_shouhou_address_bg, "field 'tvShouhouAddressBg' and method 'addressList'");
    target.tvShouhouAddressBg = Utils.castView(view, R.id.tv_shouhou_address_bg, "field 'tvShouhouAddressBg'", LinearLayout.class);
    tvShouhouAddressBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_no_device_bg, "field 'tvShouhouNoDeviceBg' and method 'deviceList'");
    target.tvShouhouNoDeviceBg = Utils.castView(view, R.id.tv_shouhou_no_device_bg, "field 'tvShouhouNoDeviceBg'", LinearLayout.class);
    tvShouhouNoDeviceBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_no_address_bg, "field 'tvShouhouNoAddressBg' and method 'addressList'");
    target.tvShouhouNoAddressBg = Utils.castView(view, R.id.tv_shouhou_no_address_bg, "field 'tvShouhouNoAddressBg'", LinearLayout.class);
    tvShouhouNoAddressBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressList();
      }
    });
    target.tvShouhouAddSwitch = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_add_switch, "field 'tvShouhouAddSwitch'", SwitchButton.class);
    target.tvSalePermisson = Utils.findRequiredViewAsType(source, R.id.tv_sale_permisson, "field 'tvSalePermisson'", TextView.class);
    // This view is bound only for its click. No activity field receives it, and unbind reaches it
    // only through tvShouhouAddProtocolView.
    view = Utils.findRequiredView(source, R.id.tv_shouhou_add_protocol, "method 'protocol'");
    tvShouhouAddProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocol();
      }
    });
  }

  /**
   * Reads and clears target first. A second call then finds null and throws IllegalStateException
   * instead of touching fields that were already cleared.
   */
  @Override
  public void unbind() {
    NewShouhouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that runs after unbind sees these view fields as
    // null.
    target.gridview = null;
    target.gridviewPics = null;
    target.tvSubmit = null;
    target.titleRight = null;
    target.tvShouhouAddDeviceType = null;
    target.tvShouhouAddDeviceName = null;
    target.tvShouhouAddActiveTime = null;
    target.tvShouhouAddSn = null;
    target.tvShouhouAddOutDate = null;
    target.tvShouhouBg = null;
    target.tvShouhouAddEtContent = null;
    target.tvShouhouAddContentLength = null;
    target.tvShouhouAddPicsize = null;
    target.tvShouhouAddRepairWay = null;
    target.tvShouhouAddPeopleName = null;
    target.tvShouhouAddPeoplePhone = null;
    target.tvShouhouAddPeopleAddress = null;
    target.tvShouhouAddressBg = null;
    target.tvShouhouNoDeviceBg = null;
    target.tvShouhouNoAddressBg = null;
    target.tvShouhouAddSwitch = null;
    target.tvSalePermisson = null;

    // Removing the listeners stops later clicks from calling handlers on an activity whose view
    // fields are already null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvShouhouBgView.setOnClickListener(null);
    tvShouhouBgView = null;
    tvShouhouAddressBgView.setOnClickListener(null);
    tvShouhouAddressBgView = null;
    tvShouhouNoDeviceBgView.setOnClickListener(null);
    tvShouhouNoDeviceBgView = null;
    tvShouhouNoAddressBgView.setOnClickListener(null);
    tvShouhouNoAddressBgView = null;
    tvShouhouAddProtocolView.setOnClickListener(null);
    tvShouhouAddProtocolView = null;
  }
}
