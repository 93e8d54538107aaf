/*
 * Binds the userset_activity layout and exposes eighteen child views as public final fields beside
 * the LinearLayout root: twelve LinearLayouts, five TextViews and one CircleImageView. Callers
 * inflate or bind once and then read the fields directly. Every field is fixed in the private
 * constructor, so a binding never points at a different view later. bind checks the eighteen IDs
 * one after another and stops at the first one that is absent, so a binding that is returned has
 * all eighteen views present.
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
import net.zalnovel.xhlzn.view.CircleImageView;

public final class UsersetActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banbenhaoTv;

  @NonNull
  public final LinearLayout changeGespawLl;

  @NonNull
  public final LinearLayout changenameLl;

  @NonNull
  public final LinearLayout changepasswordLl;

  @NonNull
  public final LinearLayout changephoneLl;

  @NonNull
  public final LinearLayout dizhimanagerLl;

  @NonNull
  public final TextView huancunTv;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPersonalization;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final LinearLayout qingchuhuancunLl;

  /**
   * Typed as CircleImageView, so the view with ID touxiang_iv must be of that class or a subclass.
   * A plain view of another class there would fail with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final CircleImageView touxiangIv;

  @NonNull
  public final LinearLayout touxiangLl;

  @NonNull
  public final TextView tvSettingLanguage;

  @NonNull
  public final TextView tvUserCenterPermisson;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout zhuxiaoLl;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * The arguments follow the same order as the lookups there.
   */
  private UsersetActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView banbenhaoTv,
      @NonNull LinearLayout changeGespawLl, @NonNull LinearLayout changenameLl,
      @NonNull LinearLayout changepasswordLl, @NonNull LinearLayout changephoneLl,
      @NonNull LinearLayout dizhimanagerLl, @NonNull TextView huancunTv,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPersonalization,
      @NonNull LinearLayout llUserAgree, @NonNull LinearLayout llYinsi,
      @NonNull LinearLayout qingchuhuancunLl, @NonNull CircleImageView touxiangIv,
      @NonNull LinearLayout touxiangLl, @NonNull TextView tvSettingLanguage,
      @NonNull TextView tvUserCenterPermisson, @NonNull TextView userName,
      @NonNull LinearLayout zhuxiaoLl) {
    this.rootView = rootView;
    this.banbenhaoTv = banbenhaoTv;
    this.changeGespawLl = changeGespawLl;
    this.changenameLl = changenameLl;
    this.changepasswordLl = changepasswordLl;
    this.changephoneLl = changephoneLl;
    this.dizhimanagerLl = dizhimanagerLl;
    this.huancunTv = huancunTv;
    this.llLanguage = llLanguage;
    this.llPersonalization = llPersonalization;
    this.llUserAgree = llUserAgree;
    this.llYinsi = llYinsi;
    this.qingchuhuancunLl = qingchuhuancunLl;
    this.touxiangIv = touxiangIv;
    this.touxiangLl = touxiangLl;
    this.tvSettingLanguage = tvSettingLanguage;
    this.tvUserCenterPermisson = tvUserCenterPermisson;
    this.userName = userName;
    this.zhuxiaoLl = zhuxiaoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout parameters are therefore not resolved against
    // any container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout parameters
    // for that parent without adding the view. The check below adds the view only when asked, and
    // it calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.userset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersetActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed and the code below can name it.
    int id;
    // Each step sets id first, then breaks out on null, which skips the constructor call and falls
    // through to the throw. For example, suppose everything from banbenhao_tv through
    // tv_user_center_permisson is found but user_name is not. Then id equals R.id.user_name at the
    // break, and zhuxiao_ll is never looked up.
    missingId: {
      id = R.id.banbenhao_tv;
      TextView banbenhaoTv = ViewBindings.findChildViewById(rootView, id);
      if (banbenhaoTv == null) {
        break missingId;
      }

      id = R.id.change_gespaw_ll;
      LinearLayout changeGespawLl = ViewBindings.findChildViewById(rootView, id);
      if (changeGespawLl == null) {
        break missingId;
      }

      id = R.id.changename_ll;
      LinearLayout changenameLl = ViewBindings.findChildViewById(rootView, id);
      if (changenameLl == null) {
        break missingId;
      }

      id = R.id.changepassword_ll;
      LinearLayout changepasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (changepasswordLl == null) {
        break missingId;
      }

      id = R.id.changephone_ll;
      LinearLayout changephoneLl = ViewBindings.findChildViewById(rootView, id);
      if (changephoneLl == null) {
        break missingId;
      }

      id = R.id.dizhimanager_ll;
      LinearLayout dizhimanagerLl = ViewBindings.findChildViewById(rootView, id);
      if (dizhimanagerLl == null) {
        break missingId;
      }

      id = R.id.huancun_tv;
      TextView huancunTv = ViewBindings.findChildViewById(rootView, id);
      if (huancunTv == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_personalization;
      LinearLayout llPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalization == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.qingchuhuancun_ll;
      LinearLayout qingchuhuancunLl = ViewBindings.findChildViewById(rootView, id);
      if (qingchuhuancunLl == null) {
        break missingId;
      }

      id = R.id.touxiang_iv;
      CircleImageView touxiangIv = ViewBindings.findChildViewById(rootView, id);
      if (touxiangIv == null) {
        break missingId;
      }

      id = R.id.touxiang_ll;
      LinearLayout touxiangLl = ViewBindings.findChildViewById(rootView, id);
      if (touxiangLl == null) {
        break missingId;
      }

      id = R.id.tv_setting_language;
      TextView tvSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_user_center_permisson;
      TextView tvUserCenterPermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCenterPermisson == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zhuxiao_ll;
      LinearLayout zhuxiaoLl = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoLl == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new UsersetActivityBinding((LinearLayout) rootView, banbenhaoTv, changeGespawLl,
          changenameLl, changepasswordLl, changephoneLl, dizhimanagerLl, huancunTv, llLanguage,
          llPersonalization, llUserAgree, llYinsi, qingchuhuancunLl, touxiangIv, touxiangLl,
          tvSettingLanguage, tvUserCenterPermisson, userName, zhuxiaoLl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown. Throwing here means a caller never
    // receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
