/*
 * Binds the dialog_send_friend layout: its LinearLayout root, six LinearLayout children
 * (ll_abroad, ll_message, ll_qq, ll_telegram, ll_weixin, ll_whatsapp) and one TextView, tv_cancel.
 * bind resolves all seven by ID inside a labeled block and either returns a fully populated
 * instance or throws, so no field is left null. The inflate overloads only create the view tree
 * and hand it to bind, and getRoot returns that same root.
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

public final class DialogSendFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbroad;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogSendFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbroad,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llQq, @NonNull LinearLayout llTelegram,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llWhatsapp,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAbroad = llAbroad;
    this.llMessage = llMessage;
    this.llQq = llQq;
    this.llTelegram = llTelegram;
    this.llWeixin = llWeixin;
    this.llWhatsapp = llWhatsapp;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, so the
    // view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_send_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so when a break leaves the block, id
    // names exactly the view that was not found.
    missingId: {
      id = R.id.ll_abroad;
      LinearLayout llAbroad = ViewBindings.findChildViewById(rootView, id);
      if (llAbroad == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_telegram;
      LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogSendFriendBinding((LinearLayout) rootView, llAbroad, llMessage, llQq,
          llTelegram, llWeixin, llWhatsapp, tvCancel);
    }
    // With ll_qq missing, for instance, the lookups for ll_abroad and ll_message succeed, the
    // third lookup breaks out, and the exception message ends with the resource name for ll_qq, of
    // the form package:id/ll_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
