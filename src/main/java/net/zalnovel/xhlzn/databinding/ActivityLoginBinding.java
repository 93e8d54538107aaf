/*
 * Binds the views of the activity_login layout to typed fields, so callers reach them without
 * findViewById. A caller either inflates the layout through one of the inflate overloads, which
 * hand the new root to bind, or passes an existing root straight to bind. bind looks up seventeen
 * child views by id and stops at the first one that is absent. Only when all are found does it
 * build the instance through the private constructor, so every field of a returned binding is
 * non-null.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; bind stores the same object in mContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView huoquyanzhengmaTv;

  @NonNull
  public final TextView lijizhuceTv;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot() return
   * one view.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final EditText mimaEt;

  @NonNull
  public final LinearLayout mimaLl;

  @NonNull
  public final ImageView paswwordShowIv;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvAgreeUrl;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final TextView tvUserUrl;

  @NonNull
  public final TextView wangjimimaTv;

  @NonNull
  public final ImageView weixinIv;

  @NonNull
  public final EditText yanzhengmaEt;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final TextView yanzhengmaTv;

  @NonNull
  public final ImageView zhifubaoIv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as passed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull TextView huoquyanzhengmaTv, @NonNull TextView lijizhuceTv,
      @NonNull LinearLayout mContainer, @NonNull EditText mimaEt, @NonNull LinearLayout mimaLl,
      @NonNull ImageView paswwordShowIv, @NonNull ImageView phoneDeleteIv,
      @NonNull EditText phoneEt, @NonNull TextView tvAgreeUrl, @NonNull TextView tvDenglu,
      @NonNull TextView tvUserUrl, @NonNull TextView wangjimimaTv, @NonNull ImageView weixinIv,
      @NonNull EditText yanzhengmaEt, @NonNull LinearLayout yanzhengmaLl,
      @NonNull TextView yanzhengmaTv, @NonNull ImageView zhifubaoIv) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.huoquyanzhengmaTv = huoquyanzhengmaTv;
    this.lijizhuceTv = lijizhuceTv;
    this.mContainer = mContainer;
    this.mimaEt = mimaEt;
    this.mimaLl = mimaLl;
    this.paswwordShowIv = paswwordShowIv;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.tvAgreeUrl = tvAgreeUrl;
    this.tvDenglu = tvDenglu;
    this.tvUserUrl = tvUserUrl;
    this.wangjimimaTv = wangjimimaTv;
    this.weixinIv = weixinIv;
    this.yanzhengmaEt = yanzhengmaEt;
    this.yanzhengmaLl = yanzhengmaLl;
    this.yanzhengmaTv = yanzhengmaTv;
    this.zhifubaoIv = zhifubaoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout root. The parent here only supplies
    // layout params, and the explicit addView below does the attaching, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_login to be a LinearLayout, and searches its descendants for the
   * ids. A view with the right id but another class makes its assignment throw ClassCastException.
   * A layout change that drops or renames a view fails here with the name of that view, not later
   * at first use.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id, not the previous
      // one, for the message below.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.huoquyanzhengma_tv;
      TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTv == null) {
        break missingId;
      }

      id = R.id.lijizhuce_tv;
      TextView lijizhuceTv = ViewBindings.findChildViewById(rootView, id);
      if (lijizhuceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after cb_agree,
      // huoquyanzhengma_tv and lijizhuce_tv were already found.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mima_et;
      EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
      if (mimaEt == null) {
        break missingId;
      }

      id = R.id.mima_ll;
      LinearLayout mimaLl = ViewBindings.findChildViewById(rootView, id);
      if (mimaLl == null) {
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

      id = R.id.tv_agree_url;
      TextView tvAgreeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeUrl == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_user_url;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      id = R.id.wangjimima_tv;
      TextView wangjimimaTv = ViewBindings.findChildViewById(rootView, id);
      if (wangjimimaTv == null) {
        break missingId;
      }

      id = R.id.weixin_iv;
      ImageView weixinIv = ViewBindings.findChildViewById(rootView, id);
      if (weixinIv == null) {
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

      id = R.id.yanzhengma_tv;
      TextView yanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaTv == null) {
        break missingId;
      }

      id = R.id.zhifubao_iv;
      ImageView zhifubaoIv = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoIv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root is cast again for the
      // rootView parameter, so rootView and mContainer hold the same view.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgree, huoquyanzhengmaTv,
          lijizhuceTv, mContainer, mimaEt, mimaLl, paswwordShowIv, phoneDeleteIv, phoneEt,
          tvAgreeUrl, tvDenglu, tvUserUrl, wangjimimaTv, weixinIv, yanzhengmaEt, yanzhengmaLl,
          yanzhengmaTv, zhifubaoIv);
    }
    // getResourceName turns the int id into its "package:type/entry" name; for example, a missing
    // cb_agree gives a name ending in id/cb_agree.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; only the first absent view
    // in the lookup sequence is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
