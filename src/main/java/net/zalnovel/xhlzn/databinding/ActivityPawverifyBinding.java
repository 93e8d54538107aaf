/*
 * Binds the thirteen required child views of activity_pawverify to public final fields: an
 * EditText, LinearLayouts, TextViews, an ImageView and a VerifyCodeView. The path runs from
 * inflate to bind to the private constructor. bind looks up each id in the order the fields are
 * declared, and only a complete set reaches the constructor. A missing id stops construction with
 * a NullPointerException that carries that id's resource name, so a layout edit that drops or
 * renames a view fails the first time the binding is created, not at a later use. getRoot returns
 * the top LinearLayout.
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

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public final class ActivityPawverifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, which narrows the View return type
   * of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMima;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPaw;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyFingrt;

  @NonNull
  public final TextView tvVerifyMessage;

  @NonNull
  public final TextView tvVerifyPaw;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final ImageView yanzhengmaIv;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final TextView yanzhengmaTv;

  /**
   * bind has already checked every argument for null, so the fields hold no nullable state.
   */
  private ActivityPawverifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMima,
      @NonNull LinearLayout llFinger, @NonNull LinearLayout llMessage, @NonNull LinearLayout llPaw,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvSubmit, @NonNull TextView tvVerifyFingrt,
      @NonNull TextView tvVerifyMessage, @NonNull TextView tvVerifyPaw,
      @NonNull VerifyCodeView verifyCodeView, @NonNull ImageView yanzhengmaIv,
      @NonNull LinearLayout yanzhengmaLl, @NonNull TextView yanzhengmaTv) {
    this.rootView = rootView;
    this.etMima = etMima;
    this.llFinger = llFinger;
    this.llMessage = llMessage;
    this.llPaw = llPaw;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSubmit = tvSubmit;
    this.tvVerifyFingrt = tvVerifyFingrt;
    this.tvVerifyMessage = tvVerifyMessage;
    this.tvVerifyPaw = tvVerifyPaw;
    this.verifyCodeView = verifyCodeView;
    this.yanzhengmaIv = yanzhengmaIv;
    this.yanzhengmaLl = yanzhengmaLl;
    this.yanzhengmaTv = yanzhengmaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so nothing is added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root. Passing
    // false keeps the returned view the layout's own root, so bind can work on it.
    View root = inflater.inflate(R.layout.activity_pawverify, parent, false);
    // Attaching happens only after inflation, and the binding is created from the same root either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawverifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below it, with id
    // still set to the view that was absent. A full pass skips the throw by returning.
    missingId: {
      id = R.id.et_mima;
      EditText etMima = ViewBindings.findChildViewById(rootView, id);
      if (etMima == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_paw;
      LinearLayout llPaw = ViewBindings.findChildViewById(rootView, id);
      if (llPaw == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_verify_fingrt;
      TextView tvVerifyFingrt = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFingrt == null) {
        break missingId;
      }

      id = R.id.tv_verify_message;
      TextView tvVerifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMessage == null) {
        break missingId;
      }

      id = R.id.tv_verify_paw;
      TextView tvVerifyPaw = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPaw == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      id = R.id.yanzhengma_iv;
      ImageView yanzhengmaIv = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaIv == null) {
        break missingId;
      }

      id = R.id.yanzhengma_ll;
      LinearLayout yanzhengmaLl = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaLl == null) {
        break missingId;
      }

      id = R.id.yanzhengma_tv;
      TextView yanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaTv == null) {
        break missingId;
      }

      // The root and the thirteen views reach the constructor in the same order as its parameters.
      return new ActivityPawverifyBinding((LinearLayout) rootView, etMima, llFinger, llMessage,
          llPaw, tvPhoneHint, tvSubmit, tvVerifyFingrt, tvVerifyMessage, tvVerifyPaw, verifyCodeView,
          yanzhengmaIv, yanzhengmaLl, yanzhengmaTv);
    }
    // For example, with et_mima present but ll_finger missing, execution arrives here with id
    // equal to R.id.ll_finger, and the message names ll_finger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
