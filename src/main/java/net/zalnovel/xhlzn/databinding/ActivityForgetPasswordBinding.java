/*
 * Binds the activity_forget_password layout and exposes eleven required views as final fields:
 * three text inputs, three text views, two images and three linear layouts. Callers inflate
 * through either inflate overload or hand an existing root to bind. bind searches for each view in
 * a fixed order and constructs the binding only when all eleven are present. The first absent view
 * aborts the search with a NullPointerException naming it, so a constructed binding never holds a
 * null field.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etForgetPwd;

  @NonNull
  public final TextView huoquyanzhengmaTv;

  @NonNull
  public final LinearLayout llCountry;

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
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final LinearLayout yanzhengmaPwd;

  /**
   * The constructor is private, so bind is the only path that creates instances, and bind has
   * checked every argument for null first.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etForgetPwd, @NonNull TextView huoquyanzhengmaTv,
      @NonNull LinearLayout llCountry, @NonNull ImageView paswwordShowIv,
      @NonNull ImageView phoneDeleteIv, @NonNull EditText phoneEt, @NonNull TextView tvChina,
      @NonNull TextView tvDenglu, @NonNull EditText yanzhengmaEt, @NonNull LinearLayout yanzhengmaLl,
      @NonNull LinearLayout yanzhengmaPwd) {
    this.rootView = rootView;
    this.etForgetPwd = etForgetPwd;
    this.huoquyanzhengmaTv = huoquyanzhengmaTv;
    this.llCountry = llCountry;
    this.paswwordShowIv = paswwordShowIv;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.tvChina = tvChina;
    this.tvDenglu = tvDenglu;
    this.yanzhengmaEt = yanzhengmaEt;
    this.yanzhengmaLl = yanzhengmaLl;
    this.yanzhengmaPwd = yanzhengmaPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are
    // discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. Only the explicit addView attaches the view, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups share one id variable, overwritten before each search. Breaking out
    // leaves it holding the id that failed. For example, if et_forget_pwd and huoquyanzhengma_tv
    // are found but ll_country is not, id is R.id.ll_country when the block exits, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.et_forget_pwd;
      EditText etForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPwd == null) {
        break missingId;
      }

      id = R.id.huoquyanzhengma_tv;
      TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTv == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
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
      // The order of these checks only affects which id is reported when several views are
      // missing. The constructor arguments are matched by position, not by lookup order.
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

      id = R.id.yanzhengma_ll;
      LinearLayout yanzhengmaLl = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaLl == null) {
        break missingId;
      }

      id = R.id.yanzhengma_pwd;
      LinearLayout yanzhengmaPwd = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaPwd == null) {
        break missingId;
      }

      // All eleven references are non-null here. The root is cast to LinearLayout, so a layout
      // whose root element is another type throws ClassCastException at this point.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etForgetPwd,
          huoquyanzhengmaTv, llCountry, paswwordShowIv, phoneDeleteIv, phoneEt, tvChina, tvDenglu,
          yanzhengmaEt, yanzhengmaLl, yanzhengmaPwd);
    }
    // getResourceName yields a name such as package:id/ll_country, which is appended to the fixed
    // message so the missing view is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
