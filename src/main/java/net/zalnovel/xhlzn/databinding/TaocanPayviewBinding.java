/*
 * Binds the taocan_payview layout to five typed children under a LinearLayout root. inflate builds
 * the tree and hands the root to bind. bind looks up each child in field order and builds the
 * object only after every lookup succeeds. On the first failure it throws NullPointerException
 * with that id's resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class TaocanPayviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlipay;

  /**
   * A TextView despite the ll prefix; the same holds for llComboPrice and llDeviceName. A
   * LinearLayout at one of these ids would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView llComboName;

  @NonNull
  public final TextView llComboPrice;

  @NonNull
  public final TextView llDeviceName;

  @NonNull
  public final LinearLayout llWexpay;

  /**
   * Private; only bind calls it, after all five views are found.
   */
  private TaocanPayviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlipay,
      @NonNull TextView llComboName, @NonNull TextView llComboPrice,
      @NonNull TextView llDeviceName, @NonNull LinearLayout llWexpay) {
    this.rootView = rootView;
    this.llAlipay = llAlipay;
    this.llComboName = llComboName;
    this.llComboPrice = llComboPrice;
    this.llDeviceName = llDeviceName;
    this.llWexpay = llWexpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaocanPayviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaocanPayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. A non-null parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.taocan_payview, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaocanPayviewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if ll_alipay and ll_wexpay are both absent, the message names ll_alipay.
      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_combo_name;
      TextView llComboName = ViewBindings.findChildViewById(rootView, id);
      if (llComboName == null) {
        break missingId;
      }

      id = R.id.ll_combo_price;
      TextView llComboPrice = ViewBindings.findChildViewById(rootView, id);
      if (llComboPrice == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      TextView llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_wexpay;
      LinearLayout llWexpay = ViewBindings.findChildViewById(rootView, id);
      if (llWexpay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TaocanPayviewBinding((LinearLayout) rootView, llAlipay, llComboName, llComboPrice,
          llDeviceName, llWexpay);
    }
    // getResourceName yields a package:id/name string, for example one ending in
    // id/ll_combo_price. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
