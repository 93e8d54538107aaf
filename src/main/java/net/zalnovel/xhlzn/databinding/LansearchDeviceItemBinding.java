/*
 * Binds the lansearch_device_item layout, whose root is a ConstraintLayout. inflate creates the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up one Button
 * and four TextViews and returns an object holding them. If any of the five is absent, bind throws
 * instead of returning a partial binding.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class LansearchDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addDeviceBtn;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceIpTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView ipTv;

  /**
   * Only bind reaches this constructor, and only after all five lookups have succeeded.
   */
  private LansearchDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addDeviceBtn, @NonNull TextView deviceIdTv, @NonNull TextView deviceIpTv,
      @NonNull TextView idTv, @NonNull TextView ipTv) {
    this.rootView = rootView;
    this.addDeviceBtn = addDeviceBtn;
    this.deviceIdTv = deviceIdTv;
    this.deviceIpTv = deviceIpTv;
    this.idTv = idTv;
    this.ipTv = ipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LansearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LansearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root instead of the parent. The
    // optional addView afterwards makes that parent required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lansearch_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LansearchDeviceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The five lookups run in the order the fields are declared. With add_device_btn present but
    // device_id_tv and ip_tv both missing, the loop breaks at device_id_tv and the error names it.
    missingId: {
      id = R.id.add_device_btn;
      Button addDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_ip_tv;
      TextView deviceIpTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIpTv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.ip_tv;
      TextView ipTv = ViewBindings.findChildViewById(rootView, id);
      if (ipTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new LansearchDeviceItemBinding((ConstraintLayout) rootView, addDeviceBtn, deviceIdTv,
          deviceIpTv, idTv, ipTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
