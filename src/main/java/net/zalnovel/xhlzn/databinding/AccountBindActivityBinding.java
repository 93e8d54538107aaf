/*
 * Binds the account_bind_activity layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up six TextViews by id and stores them, with the
 * root, in final fields. Callers that already hold a matching view tree can skip inflation and
 * call bind directly, provided the root is a LinearLayout holding all six ids.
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

public final class AccountBindActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlipay;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final TextView txtAlipay;

  @NonNull
  public final TextView txtGoogle;

  @NonNull
  public final TextView txtWx;

  /**
   * Private, so instances come only from bind, which reaches this call after every lookup has
   * returned non-null.
   */
  private AccountBindActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlipay,
      @NonNull TextView btnGoogle, @NonNull TextView btnWx, @NonNull TextView txtAlipay,
      @NonNull TextView txtGoogle, @NonNull TextView txtWx) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnGoogle = btnGoogle;
    this.btnWx = btnWx;
    this.txtAlipay = txtAlipay;
    this.txtGoogle = txtGoogle;
    this.txtWx = txtWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent supplies only layout parameters. Attaching,
    // when asked, is done by addView on the next line, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_bind_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBindActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the first
      // one checked; btn_alipay is reported before btn_google.
      id = R.id.btn_alipay;
      TextView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_google;
      TextView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.txt_alipay;
      TextView txtAlipay = ViewBindings.findChildViewById(rootView, id);
      if (txtAlipay == null) {
        break missingId;
      }

      id = R.id.txt_google;
      TextView txtGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogle == null) {
        break missingId;
      }

      id = R.id.txt_wx;
      TextView txtWx = ViewBindings.findChildViewById(rootView, id);
      if (txtWx == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException here instead of the missing-view error.
      return new AccountBindActivityBinding((LinearLayout) rootView, btnAlipay, btnGoogle, btnWx,
          txtAlipay, txtGoogle, txtWx);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
