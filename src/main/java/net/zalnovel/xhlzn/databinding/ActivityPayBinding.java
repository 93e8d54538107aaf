/*
 * Wraps the activity_pay layout so that its eight required views are reachable as typed fields.
 * These include the EditText etDollor, the RadioButtons rbAlipay and rbWxpay, and the
 * LinearLayouts llAlipay and llWexpay. inflate builds the view tree and forwards its root to bind,
 * which resolves every id in turn. bind then either builds the binding or throws for the first id
 * it cannot find. Nothing here links the radio buttons or rows to each other; the binding only
 * holds references.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDollor;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWexpay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final TextView tvContactus;

  @NonNull
  public final TextView tvPaynotice;

  /**
   * Reached only from bind, once all eight lookups are non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etDollor,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWexpay,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWxpay, @NonNull TextView textGopay,
      @NonNull TextView tvContactus, @NonNull TextView tvPaynotice) {
    this.rootView = rootView;
    this.etDollor = etDollor;
    this.llAlipay = llAlipay;
    this.llWexpay = llWexpay;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.textGopay = textGopay;
    this.tvContactus = tvContactus;
    this.tvPaynotice = tvPaynotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root the inflated layout itself. With true, inflate would return the
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // The new root is added to parent only when requested, and only after it has been fully
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first null, so no later id is checked once one
    // fails.
    missingId: {
      id = R.id.et_dollor;
      EditText etDollor = ViewBindings.findChildViewById(rootView, id);
      if (etDollor == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wexpay;
      LinearLayout llWexpay = ViewBindings.findChildViewById(rootView, id);
      if (llWexpay == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wxpay;
      RadioButton rbWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rbWxpay == null) {
        break missingId;
      }

      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.tv_contactus;
      TextView tvContactus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactus == null) {
        break missingId;
      }

      id = R.id.tv_paynotice;
      TextView tvPaynotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynotice == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, etDollor, llAlipay, llWexpay, rbAlipay,
          rbWxpay, textGopay, tvContactus, tvPaynotice);
    }
    // For example, if rb_wxpay is absent, id still equals R.id.rb_wxpay here, and the exception
    // text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
