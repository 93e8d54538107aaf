/*
 * Binds the activity_account layout, the largest holder here, to twenty-three typed fields plus
 * its root. inflate creates the views from the layout and passes the root to bind. bind looks up
 * twenty-two children by id in a fixed order and stops at the first one that is absent. The
 * twenty-third field, mContainer, is not looked up at all; it is the root itself, cast to
 * LinearLayout. The fields mix several widget types, including an ImageButton, a Button, a
 * CheckBox, two EditTexts and a SignInButton from Google Play services. Each one must match the
 * type declared in the layout, or its assignment fails.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import net.zalnovel.xhlzn.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPasswordHide;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView imgAlipay;

  /**
   * Typed as SignInButton, so the view under img_google must be that class; a view of another type
   * there fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final SignInButton imgGoogle;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * gives callers the root under its own field name.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView textOffine;

  @NonNull
  public final TextView tvAgreeUrl;

  @NonNull
  public final TextView tvAgreementLogin;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvUserUrl;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtLoginCode2;

  @NonNull
  public final TextView txtNum;

  /**
   * txtPassword and txtPhone are the only EditText fields, so callers can read typed input from
   * them without a cast.
   */
  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtTitle;

  /**
   * Many parameters share the TextView type. Swapping two of them, here or in the call at the end
   * of bind, would still compile but would wire fields to the wrong views, so both lists must stay
   * in the same order.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPasswordHide, @NonNull Button btnSendCode, @NonNull CheckBox cbAgree,
      @NonNull ImageView imgAlipay, @NonNull SignInButton imgGoogle, @NonNull ImageView imgWx,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout mContainer, @NonNull TextView textOffine, @NonNull TextView tvAgreeUrl,
      @NonNull TextView tvAgreementLogin, @NonNull TextView tvCountryCode,
      @NonNull TextView tvLanguage, @NonNull TextView tvUserUrl,
      @NonNull TextView txtForgetPassword, @NonNull TextView txtLogin,
      @NonNull TextView txtLoginCode2, @NonNull TextView txtNum, @NonNull EditText txtPassword,
      @NonNull EditText txtPhone, @NonNull TextView txtRegister, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPasswordHide = btnPasswordHide;
    this.btnSendCode = btnSendCode;
    this.cbAgree = cbAgree;
    this.imgAlipay = imgAlipay;
    this.imgGoogle = imgGoogle;
    this.imgWx = imgWx;
    this.ivLanguage = ivLanguage;
    this.llLanguage = llLanguage;
    this.mContainer = mContainer;
    this.textOffine = textOffine;
    this.tvAgreeUrl = tvAgreeUrl;
    this.tvAgreementLogin = tvAgreementLogin;
    this.tvCountryCode = tvCountryCode;
    this.tvLanguage = tvLanguage;
    this.tvUserUrl = tvUserUrl;
    this.txtForgetPassword = txtForgetPassword;
    this.txtLogin = txtLogin;
    this.txtLoginCode2 = txtLoginCode2;
    this.txtNum = txtNum;
    this.txtPassword = txtPassword;
    this.txtPhone = txtPhone;
    this.txtRegister = txtRegister;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true. That case
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported. If txt_login and txt_title are
      // both absent, id holds txt_login's value when the break runs, so the message names
      // txt_login.
      id = R.id.btn_password_hide;
      ImageButton btnPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordHide == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.img_alipay;
      ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.img_google;
      // The generic lookup result is cast to SignInButton at this assignment, which is where a
      // type mismatch in the layout shows up.
      SignInButton imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. If the root is not a
      // LinearLayout, ClassCastException is thrown at this point, before the fourteen lookups that
      // follow.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.text_offine;
      TextView textOffine = ViewBindings.findChildViewById(rootView, id);
      if (textOffine == null) {
        break missingId;
      }

      id = R.id.tv_agree_url;
      TextView tvAgreeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUrl == null) {
        break missingId;
      }

      id = R.id.tv_agreement_login;
      TextView tvAgreementLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementLogin == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_user_url;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      id = R.id.txt_forget_password;
      TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_code2;
      TextView txtLoginCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginCode2 == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_password;
      // EditText lookups follow the same pattern; a null result still leaves through the same
      // break with this field's id.
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The first two arguments, the cast root and mContainer, are the same view, so getRoot() and
      // mContainer return one object.
      return new ActivityAccountBinding((LinearLayout) rootView, btnPasswordHide, btnSendCode,
          cbAgree, imgAlipay, imgGoogle, imgWx, ivLanguage, llLanguage, mContainer, textOffine,
          tvAgreeUrl, tvAgreementLogin, tvCountryCode, tvLanguage, tvUserUrl, txtForgetPassword,
          txtLogin, txtLoginCode2, txtNum, txtPassword, txtPhone, txtRegister, txtTitle);
    }
    // id holds the value assigned right before the lookup that returned null; getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
