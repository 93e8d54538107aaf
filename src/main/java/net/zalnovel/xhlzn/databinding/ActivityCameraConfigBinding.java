/*
 * Binds the activity_camera_config layout to fourteen typed fields: a Button, a plain View, two
 * EditText inputs, an ImageView, seven LinearLayout containers and two TextViews, all under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up each id
 * in turn and constructs the binding only after all fourteen are found. Any absent id stops
 * binding with a NullPointerException naming it, so a built instance never has a null field.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConmfirm;

  /**
   * Typed as plain View, so a widget of any class carrying the divLine id satisfies the lookup.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final EditText editWifiPasswd;

  @NonNull
  public final EditText editWifiSSID;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout layoutWifiConfig;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final LinearLayout llWifi3;

  @NonNull
  public final LinearLayout llWifi4;

  @NonNull
  public final TextView waitingTextShape;

  @NonNull
  public final TextView waitingTitle;

  /**
   * Seven parameters share the LinearLayout type, so swapping two of them in the call at the end
   * of bind would compile and silently misassign the containers; keep this order and that call in
   * step.
   */
  private ActivityCameraConfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnConmfirm,
      @NonNull View divLine, @NonNull EditText editWifiPasswd, @NonNull EditText editWifiSSID,
      @NonNull ImageView ivQr, @NonNull LinearLayout layoutWifiConfig,
      @NonNull LinearLayout llConfig, @NonNull LinearLayout llQr, @NonNull LinearLayout llWifi,
      @NonNull LinearLayout llWifi2, @NonNull LinearLayout llWifi3, @NonNull LinearLayout llWifi4,
      @NonNull TextView waitingTextShape, @NonNull TextView waitingTitle) {
    this.rootView = rootView;
    this.btnConmfirm = btnConmfirm;
    this.divLine = divLine;
    this.editWifiPasswd = editWifiPasswd;
    this.editWifiSSID = editWifiSSID;
    this.ivQr = ivQr;
    this.layoutWifiConfig = layoutWifiConfig;
    this.llConfig = llConfig;
    this.llQr = llQr;
    this.llWifi = llWifi;
    this.llWifi2 = llWifi2;
    this.llWifi3 = llWifi3;
    this.llWifi4 = llWifi4;
    this.waitingTextShape = waitingTextShape;
    this.waitingTitle = waitingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root, which bind needs; attaching
    // happens in the check below.
    View root = inflater.inflate(R.layout.activity_camera_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraConfigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order listed; the first null ends the block, so with both ll_qr and
    // waiting_title missing only ll_qr is reported.
    missingId: {
      id = R.id.btn_conmfirm;
      // The generic lookup result is cast to the declared type at this assignment; an id found on
      // a view of another class throws ClassCastException here rather than breaking out.
      Button btnConmfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConmfirm == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.editWifiPasswd;
      EditText editWifiPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editWifiPasswd == null) {
        break missingId;
      }

      id = R.id.editWifiSSID;
      EditText editWifiSSID = ViewBindings.findChildViewById(rootView, id);
      if (editWifiSSID == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.layoutWifiConfig;
      LinearLayout layoutWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiConfig == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.ll_wifi2;
      LinearLayout llWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi2 == null) {
        break missingId;
      }

      id = R.id.ll_wifi3;
      LinearLayout llWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi3 == null) {
        break missingId;
      }

      id = R.id.ll_wifi4;
      LinearLayout llWifi4 = ViewBindings.findChildViewById(rootView, id);
      if (llWifi4 == null) {
        break missingId;
      }

      id = R.id.waiting_text_shape;
      TextView waitingTextShape = ViewBindings.findChildViewById(rootView, id);
      if (waitingTextShape == null) {
        break missingId;
      }

      id = R.id.waiting_title;
      TextView waitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityCameraConfigBinding((LinearLayout) rootView, btnConmfirm, divLine,
          editWifiPasswd, editWifiSSID, ivQr, layoutWifiConfig, llConfig, llQr, llWifi, llWifi2,
          llWifi3, llWifi4, waitingTextShape, waitingTitle);
    }
    // Only the break paths reach here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
