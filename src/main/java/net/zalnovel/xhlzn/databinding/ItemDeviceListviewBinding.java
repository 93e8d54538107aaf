/*
 * Gives typed access to the seven children of the item_device_listview layout, whose root is a
 * LinearLayout. The children are five TextViews, one ImageView (tvDeviceListCheckView) and a
 * nested LinearLayout (tvDeviceListBg), so the tv prefix does not fix the view type. Inflation
 * passes the root to bind, which resolves all seven by ID in order and throws, naming the first
 * missing ID, if any is absent.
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

public final class ItemDeviceListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceListActiveTime;

  @NonNull
  public final LinearLayout tvDeviceListBg;

  @NonNull
  public final ImageView tvDeviceListCheckView;

  @NonNull
  public final TextView tvDeviceListDeviceName;

  @NonNull
  public final TextView tvDeviceListDeviceType;

  @NonNull
  public final TextView tvDeviceListOutDate;

  @NonNull
  public final TextView tvDeviceListSn;

  private ItemDeviceListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceListActiveTime, @NonNull LinearLayout tvDeviceListBg,
      @NonNull ImageView tvDeviceListCheckView, @NonNull TextView tvDeviceListDeviceName,
      @NonNull TextView tvDeviceListDeviceType, @NonNull TextView tvDeviceListOutDate,
      @NonNull TextView tvDeviceListSn) {
    this.rootView = rootView;
    this.tvDeviceListActiveTime = tvDeviceListActiveTime;
    this.tvDeviceListBg = tvDeviceListBg;
    this.tvDeviceListCheckView = tvDeviceListCheckView;
    this.tvDeviceListDeviceName = tvDeviceListDeviceName;
    this.tvDeviceListDeviceType = tvDeviceListDeviceType;
    this.tvDeviceListOutDate = tvDeviceListOutDate;
    this.tvDeviceListSn = tvDeviceListSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the inflated root
    // that bind casts rather than the parent.
    View root = inflater.inflate(R.layout.item_device_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out of this block on null. Example: if
    // tv_device_list_out_date is missing, the first five lookups succeed, id holds
    // R.id.tv_device_list_out_date, and tv_device_list_sn is never checked.
    missingId: {
      id = R.id.tv_device_list_active_time;
      TextView tvDeviceListActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_device_list_bg;
      // findChildViewById returns whatever type the variable declares, so a child of another type
      // with this ID would fail here with a ClassCastException.
      LinearLayout tvDeviceListBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListBg == null) {
        break missingId;
      }

      id = R.id.tv_device_list_check_view;
      ImageView tvDeviceListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListCheckView == null) {
        break missingId;
      }

      id = R.id.tv_device_list_device_name;
      TextView tvDeviceListDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_list_device_type;
      TextView tvDeviceListDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_list_out_date;
      TextView tvDeviceListOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListOutDate == null) {
        break missingId;
      }

      id = R.id.tv_device_list_sn;
      TextView tvDeviceListSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceListSn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException
      // instead of the missing-ID error.
      return new ItemDeviceListviewBinding((LinearLayout) rootView, tvDeviceListActiveTime,
          tvDeviceListBg, tvDeviceListCheckView, tvDeviceListDeviceName, tvDeviceListDeviceType,
          tvDeviceListOutDate, tvDeviceListSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
