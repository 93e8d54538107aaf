/*
 * Holds typed references to the views of the activity_newshouhou layout so callers need not look
 * them up by id. The layout can be inflated through either inflate method, both of which end in
 * bind, or an existing tree can be passed straight to bind. bind resolves twenty-four child views
 * by id in a fixed order and builds the object only after every lookup succeeds, so an instance
 * never has a null field. The tree's root must be a LinearLayout, and getRoot returns it.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

/**
 * Every public field is final and set once by the private constructor, so the only way to get an
 * instance is bind, called directly or through inflate.
 */
public final class ActivityNewshouhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final myGridView gridview;

  @NonNull
  public final myGridView gridviewPics;

  @NonNull
  public final TextView tvSalePermisson;

  @NonNull
  public final TextView tvShouhouAddActiveTime;

  @NonNull
  public final TextView tvShouhouAddAddress;

  @NonNull
  public final TextView tvShouhouAddContentLength;

  @NonNull
  public final TextView tvShouhouAddDevice;

  @NonNull
  public final TextView tvShouhouAddDeviceName;

  @NonNull
  public final TextView tvShouhouAddDeviceType;

  @NonNull
  public final EditText tvShouhouAddEtContent;

  @NonNull
  public final TextView tvShouhouAddOutDate;

  @NonNull
  public final TextView tvShouhouAddPeopleAddress;

  @NonNull
  public final TextView tvShouhouAddPeopleName;

  @NonNull
  public final TextView tvShouhouAddPeoplePhone;

  @NonNull
  public final TextView tvShouhouAddPicsize;

  @NonNull
  public final ImageView tvShouhouAddProtocol;

  @NonNull
  public final TextView tvShouhouAddRepairWay;

  @NonNull
  public final TextView tvShouhouAddSn;

  @NonNull
  public final SwitchButton tvShouhouAddSwitch;

  @NonNull
  public final LinearLayout tvShouhouAddressBg;

  @NonNull
  public final LinearLayout tvShouhouBg;

  @NonNull
  public final LinearLayout tvShouhouNoAddressBg;

  @NonNull
  public final LinearLayout tvShouhouNoDeviceBg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private and does no checks of its own; it relies on bind having verified each argument, and
   * bind passes them in this exact parameter order, so reordering parameters means reordering that
   * call.
   */
  private ActivityNewshouhouBinding(@NonNull LinearLayout rootView, @NonNull myGridView gridview,
      @NonNull myGridView gridviewPics, @NonNull TextView tvSalePermisson,
      @NonNull TextView tvShouhouAddActiveTime, @NonNull TextView tvShouhouAddAddress,
      @NonNull TextView tvShouhouAddContentLength, @NonNull TextView tvShouhouAddDevice,
      @NonNull TextView tvShouhouAddDeviceName, @NonNull TextView tvShouhouAddDeviceType,
      @NonNull EditText tvShouhouAddEtContent, @NonNull TextView tvShouhouAddOutDate,
      @NonNull TextView tvShouhouAddPeopleAddress, @NonNull TextView tvShouhouAddPeopleName,
      @NonNull TextView tvShouhouAddPeoplePhone, @NonNull TextView tvShouhouAddPicsize,
      @NonNull ImageView tvShouhouAddProtocol, @NonNull TextView tvShouhouAddRepairWay,
      @NonNull TextView tvShouhouAddSn, @NonNull SwitchButton tvShouhouAddSwitch,
      @NonNull LinearLayout tvShouhouAddressBg, @NonNull LinearLayout tvShouhouBg,
      @NonNull LinearLayout tvShouhouNoAddressBg, @NonNull LinearLayout tvShouhouNoDeviceBg,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.gridviewPics = gridviewPics;
    this.tvSalePermisson = tvSalePermisson;
    this.tvShouhouAddActiveTime = tvShouhouAddActiveTime;
    this.tvShouhouAddAddress = tvShouhouAddAddress;
    this.tvShouhouAddContentLength = tvShouhouAddContentLength;
    this.tvShouhouAddDevice = tvShouhouAddDevice;
    this.tvShouhouAddDeviceName = tvShouhouAddDeviceName;
    this.tvShouhouAddDeviceType = tvShouhouAddDeviceType;
    this.tvShouhouAddEtContent = tvShouhouAddEtContent;
    this.tvShouhouAddOutDate = tvShouhouAddOutDate;
    this.tvShouhouAddPeopleAddress = tvShouhouAddPeopleAddress;
    this.tvShouhouAddPeopleName = tvShouhouAddPeopleName;
    this.tvShouhouAddPeoplePhone = tvShouhouAddPeoplePhone;
    this.tvShouhouAddPicsize = tvShouhouAddPicsize;
    this.tvShouhouAddProtocol = tvShouhouAddProtocol;
    this.tvShouhouAddRepairWay = tvShouhouAddRepairWay;
    this.tvShouhouAddSn = tvShouhouAddSn;
    this.tvShouhouAddSwitch = tvShouhouAddSwitch;
    this.tvShouhouAddressBg = tvShouhouAddressBg;
    this.tvShouhouBg = tvShouhouBg;
    this.tvShouhouNoAddressBg = tvShouhouNoAddressBg;
    this.tvShouhouNoDeviceBg = tvShouhouNoDeviceBg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityNewshouhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewshouhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent;
    // attaching is done by hand below, while passing parent still lets LayoutParams be built for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_newshouhou, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewshouhouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end; every break leaves id holding
    // the id just tried, which the code after the block turns into a name.
    missingId: {
      id = R.id.gridview;
      // findChildViewById is generic, so assigning its result to a myGridView local inserts a
      // cast; a view of the wrong class under this id throws ClassCastException here, not the
      // NullPointerException below.
      myGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      myGridView gridviewPics = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.tv_sale_permisson;
      TextView tvSalePermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePermisson == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_active_time;
      TextView tvShouhouAddActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_address;
      TextView tvShouhouAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_content_length;
      TextView tvShouhouAddContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddContentLength == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_device;
      TextView tvShouhouAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_device_name;
      TextView tvShouhouAddDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_device_type;
      TextView tvShouhouAddDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_et_content;
      // The declared local type is what checks the layout here: if tv_shouhou_add_et_content were
      // a plain TextView, this line would throw ClassCastException.
      EditText tvShouhouAddEtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddEtContent == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_out_date;
      TextView tvShouhouAddOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddOutDate == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_people_address;
      TextView tvShouhouAddPeopleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddPeopleAddress == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_people_name;
      TextView tvShouhouAddPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_people_phone;
      TextView tvShouhouAddPeoplePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddPeoplePhone == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_picsize;
      TextView tvShouhouAddPicsize = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddPicsize == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_protocol;
      ImageView tvShouhouAddProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddProtocol == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_repair_way;
      TextView tvShouhouAddRepairWay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddRepairWay == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_sn;
      TextView tvShouhouAddSn = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddSn == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_add_switch;
      SwitchButton tvShouhouAddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddSwitch == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_address_bg;
      LinearLayout tvShouhouAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouAddressBg == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_bg;
      LinearLayout tvShouhouBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouBg == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_no_address_bg;
      LinearLayout tvShouhouNoAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouNoAddressBg == null) {
        break missingId;
      }

      id = R.id.tv_shouhou_no_device_bg;
      LinearLayout tvShouhouNoDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouNoDeviceBg == null) {
        break missingId;
      }

      // Order only decides which id is reported when several are missing; if both
      // tv_sale_permisson and tv_submit were absent, the message would name tv_sale_permisson,
      // because it is checked earlier.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast then requires the passed root
      // to be a LinearLayout, and any other root type throws ClassCastException.
      return new ActivityNewshouhouBinding((LinearLayout) rootView, gridview, gridviewPics,
          tvSalePermisson, tvShouhouAddActiveTime, tvShouhouAddAddress, tvShouhouAddContentLength,
          tvShouhouAddDevice, tvShouhouAddDeviceName, tvShouhouAddDeviceType, tvShouhouAddEtContent,
          tvShouhouAddOutDate, tvShouhouAddPeopleAddress, tvShouhouAddPeopleName,
          tvShouhouAddPeoplePhone, tvShouhouAddPicsize, tvShouhouAddProtocol, tvShouhouAddRepairWay,
          tvShouhouAddSn, tvShouhouAddSwitch, tvShouhouAddressBg, tvShouhouBg, tvShouhouNoAddressBg,
          tvShouhouNoDeviceBg, tvSubmit);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing gridview_pics yields a name ending in id/gridview_pics instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
