/*
 * Binds the ap_device layout, a ConstraintLayout root with ten required children: four TextViews,
 * two Buttons, an ImageView, a LinearLayout and two Guideline helpers, each stored in a final
 * field. inflate produces the tree and passes it to bind, which looks up every id in a fixed order
 * and only then calls the private constructor. Guidelines are looked up like any other view, so a
 * layout without them fails to bind just as one without a visible view does.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ApDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apListTv;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button configSettingWifiBtn;

  @NonNull
  public final TextView currentWifiTv;

  @NonNull
  public final ImageView deviceScreenshot;

  @NonNull
  public final Button disconnectApBtn;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Takes the ten views in the order bind finds them; private, so only bind can call it.
   */
  private ApDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apListTv,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull LinearLayout buttonLayout,
      @NonNull Button configSettingWifiBtn, @NonNull TextView currentWifiTv,
      @NonNull ImageView deviceScreenshot, @NonNull Button disconnectApBtn,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.apListTv = apListTv;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.configSettingWifiBtn = configSettingWifiBtn;
    this.currentWifiTv = currentWifiTv;
    this.deviceScreenshot = deviceScreenshot;
    this.disconnectApBtn = disconnectApBtn;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, only informs layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.ap_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order matters for the error message only: the first id that fails, starting with
      // ap_list_tv, is the one reported.
      id = R.id.ap_list_tv;
      TextView apListTv = ViewBindings.findChildViewById(rootView, id);
      if (apListTv == null) {
        break missingId;
      }

      id = R.id.button1;
      // The generic lookup is cast to the declared type on assignment, so a button1 view that is
      // not a TextView throws ClassCastException here rather than breaking out; a Button qualifies
      // as a subclass.
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.config_setting_wifi_btn;
      Button configSettingWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSettingWifiBtn == null) {
        break missingId;
      }

      id = R.id.current_wifi_tv;
      TextView currentWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiTv == null) {
        break missingId;
      }

      id = R.id.device_screenshot;
      ImageView deviceScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (deviceScreenshot == null) {
        break missingId;
      }

      id = R.id.disconnect_ap_btn;
      Button disconnectApBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectApBtn == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // Guideline is a ConstraintLayout helper view, so it is found among the root's children like
      // the others.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Every lookup has passed here; the root must still be a ConstraintLayout for the cast to
      // succeed.
      return new ApDeviceBinding((ConstraintLayout) rootView, apListTv, button1, button2,
          buttonLayout, configSettingWifiBtn, currentWifiTv, deviceScreenshot, disconnectApBtn,
          guideline3, guideline4);
    }
    // The id is mapped to its resource name, so a missing guideline4 yields a message ending in
    // id/guideline4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
