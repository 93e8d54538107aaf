/*
 * Holds typed references to the views of the zhuce_activity layout, so callers read them as final
 * fields instead of searching by id. Each inflate overload inflates the layout and hands the root
 * to bind. bind looks up every child view by its R.id value, stops at the first one not found and
 * throws a NullPointerException naming it. If all are found, it passes them to the private
 * constructor. The root is itself a LinearLayout and is stored twice, as rootView (returned by
 * getRoot) and as mContainer, and since every field is final the references never change once
 * built.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Instances exist only after every required view was found, so each public field can be read
 * without a null check; the object holds nothing beyond these view references.
 */
public final class ZhuceActivityBinding implements ViewBinding {
  /**
   * Same object as mContainer: bind casts the inflated root to LinearLayout and passes it into
   * both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxcXieyi;

  @NonNull
  public final EditText etReferrerPhone;

  @NonNull
  public final TextView huoquyanzhengmaTv;

  @NonNull
  public final TextView huoquyanzhengmaTvEmail;

  @NonNull
  public final ImageView ivEmailPwd;

  @NonNull
  public final ImageView ivEmailPwdAgain;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llRegisterEmail;

  @NonNull
  public final LinearLayout llRegisterPhone;

  @NonNull
  public final LinearLayout llXieyi;

  /**
   * Not found by id: bind takes the root view itself, so this field and getRoot() return one
   * instance and changes through either affect the whole layout.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final EditText mimaEmail;

  @NonNull
  public final EditText mimaEt;

  @NonNull
  public final EditText mimaEtPwd;

  @NonNull
  public final EditText mimaEtPwdAgain;

  @NonNull
  public final LinearLayout mimaLl;

  @NonNull
  public final LinearLayout mimaLlEmailPwd;

  @NonNull
  public final LinearLayout mimaLlEmailPwdAgain;

  @NonNull
  public final ImageView paswwordShowIv;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvChina;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final EditText yanzhengmaEt;

  @NonNull
  public final EditText yanzhengmaEtEmail;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final LinearLayout yanzhengmaLlEmail;

  @NonNull
  public final TextView zhuceBottomTv;

  /**
   * Private, so the only caller is bind, which has already checked that each argument is non-null;
   * it only stores references and does no lookup or validation of its own.
   */
  private ZhuceActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxcXieyi,
      @NonNull EditText etReferrerPhone, @NonNull TextView huoquyanzhengmaTv,
      @NonNull TextView huoquyanzhengmaTvEmail, @NonNull ImageView ivEmailPwd,
      @NonNull ImageView ivEmailPwdAgain, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llRegisterEmail, @NonNull LinearLayout llRegisterPhone,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout mContainer, @NonNull EditText mimaEmail,
      @NonNull EditText mimaEt, @NonNull EditText mimaEtPwd, @NonNull EditText mimaEtPwdAgain,
      @NonNull LinearLayout mimaLl, @NonNull LinearLayout mimaLlEmailPwd,
      @NonNull LinearLayout mimaLlEmailPwdAgain, @NonNull ImageView paswwordShowIv,
      @NonNull ImageView phoneDeleteIv, @NonNull EditText phoneEt, @NonNull TextView tvChina,
      @NonNull TextView tvDenglu, @NonNull EditText yanzhengmaEt, @NonNull EditText yanzhengmaEtEmail,
      @NonNull LinearLayout yanzhengmaLl, @NonNull LinearLayout yanzhengmaLlEmail,
      @NonNull TextView zhuceBottomTv) {
    this.rootView = rootView;
    this.checkboxcXieyi = checkboxcXieyi;
    this.etReferrerPhone = etReferrerPhone;
    this.huoquyanzhengmaTv = huoquyanzhengmaTv;
    this.huoquyanzhengmaTvEmail = huoquyanzhengmaTvEmail;
    this.ivEmailPwd = ivEmailPwd;
    this.ivEmailPwdAgain = ivEmailPwdAgain;
    this.llCountry = llCountry;
    this.llRegisterEmail = llRegisterEmail;
    this.llRegisterPhone = llRegisterPhone;
    this.llXieyi = llXieyi;
    this.mContainer = mContainer;
    this.mimaEmail = mimaEmail;
    this.mimaEt = mimaEt;
    this.mimaEtPwd = mimaEtPwd;
    this.mimaEtPwdAgain = mimaEtPwdAgain;
    this.mimaLl = mimaLl;
    this.mimaLlEmailPwd = mimaLlEmailPwd;
    this.mimaLlEmailPwdAgain = mimaLlEmailPwdAgain;
    this.paswwordShowIv = paswwordShowIv;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.tvChina = tvChina;
    this.tvDenglu = tvDenglu;
    this.yanzhengmaEt = yanzhengmaEt;
    this.yanzhengmaEtEmail = yanzhengmaEtEmail;
    this.yanzhengmaLl = yanzhengmaLl;
    this.yanzhengmaLlEmail = yanzhengmaLlEmail;
    this.zhuceBottomTv = zhuceBottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_* attributes have no parent to be
    // resolved against and the view is left unattached; the caller must add it, for example via
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, while the
    // parent is still passed so it can supply layout params; when attachToParent is true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.zhuce_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ZhuceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: any break lands after the return below, skipping
    // construction and falling through to the exception, so the method has a single failure path.
    missingId: {
      id = R.id.checkboxc_xieyi;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null
      // rather than throwing when nothing matches; the generic result is cast to the declared
      // CheckBox type, so a view of another type with this id fails with a ClassCastException
      // instead.
      CheckBox checkboxcXieyi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcXieyi == null) {
        break missingId;
      }

      id = R.id.et_referrer_phone;
      EditText etReferrerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etReferrerPhone == null) {
        break missingId;
      }

      id = R.id.huoquyanzhengma_tv;
      TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTv == null) {
        break missingId;
      }

      id = R.id.huoquyanzhengma_tv_email;
      TextView huoquyanzhengmaTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTvEmail == null) {
        break missingId;
      }

      id = R.id.iv_email_pwd;
      ImageView ivEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailPwd == null) {
        break missingId;
      }

      id = R.id.iv_email_pwd_again;
      ImageView ivEmailPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_register_email;
      LinearLayout llRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterEmail == null) {
        break missingId;
      }

      id = R.id.ll_register_phone;
      LinearLayout llRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout mContainer = (LinearLayout) rootView;

      // The mContainer step has no id and cannot break, so up to here id still holds the ll_xieyi
      // value; the cast just before this step throws ClassCastException, not the missing-view
      // exception, if the root is not a LinearLayout.
      id = R.id.mima_email;
      EditText mimaEmail = ViewBindings.findChildViewById(rootView, id);
      if (mimaEmail == null) {
        break missingId;
      }

      id = R.id.mima_et;
      EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
      if (mimaEt == null) {
        break missingId;
      }

      id = R.id.mima_et_pwd;
      EditText mimaEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (mimaEtPwd == null) {
        break missingId;
      }

      id = R.id.mima_et_pwd_again;
      EditText mimaEtPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (mimaEtPwdAgain == null) {
        break missingId;
      }

      id = R.id.mima_ll;
      LinearLayout mimaLl = ViewBindings.findChildViewById(rootView, id);
      if (mimaLl == null) {
        break missingId;
      }

      id = R.id.mima_ll_email_pwd;
      LinearLayout mimaLlEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (mimaLlEmailPwd == null) {
        break missingId;
      }

      id = R.id.mima_ll_email_pwd_again;
      LinearLayout mimaLlEmailPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (mimaLlEmailPwdAgain == null) {
        break missingId;
      }

      id = R.id.paswword_show_iv;
      ImageView paswwordShowIv = ViewBindings.findChildViewById(rootView, id);
      if (paswwordShowIv == null) {
        break missingId;
      }

      id = R.id.phone_delete_iv;
      ImageView phoneDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDeleteIv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tv_china;
      TextView tvChina = ViewBindings.findChildViewById(rootView, id);
      if (tvChina == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.yanzhengma_et;
      EditText yanzhengmaEt = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaEt == null) {
        break missingId;
      }

      id = R.id.yanzhengma_et_email;
      EditText yanzhengmaEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaEtEmail == null) {
        break missingId;
      }

      id = R.id.yanzhengma_ll;
      LinearLayout yanzhengmaLl = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaLl == null) {
        break missingId;
      }

      id = R.id.yanzhengma_ll_email;
      LinearLayout yanzhengmaLlEmail = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaLlEmail == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds are all references known to be non-null and
      // construction can proceed.
      id = R.id.zhuce_bottom_tv;
      TextView zhuceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuceBottomTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the EditText and LinearLayout ones, so a swap would compile but bind fields to the
      // wrong views.
      return new ZhuceActivityBinding((LinearLayout) rootView, checkboxcXieyi, etReferrerPhone,
          huoquyanzhengmaTv, huoquyanzhengmaTvEmail, ivEmailPwd, ivEmailPwdAgain, llCountry,
          llRegisterEmail, llRegisterPhone, llXieyi, mContainer, mimaEmail, mimaEt, mimaEtPwd,
          mimaEtPwdAgain, mimaLl, mimaLlEmailPwd, mimaLlEmailPwdAgain, paswwordShowIv, phoneDeleteIv,
          phoneEt, tvChina, tvDenglu, yanzhengmaEt, yanzhengmaEtEmail, yanzhengmaLl,
          yanzhengmaLlEmail, zhuceBottomTv);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "net.zalnovel.xhlzn:id/phone_et", so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding; a
    // layout lacking any of these ids fails here on first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
