/*
 * Binds the views of activity_logininputrancode, including a VerifyCodeView from the app's own
 * view package, to typed fields. inflate hands the new root to bind. bind takes the root as
 * mContainer, checks five ids in order and throws on the first absent one, so a built binding
 * never holds a null view.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public final class ActivityLogininputrancodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView tvPhoneShow;

  /**
   * Typed as VerifyCodeView; a view of any other class under this id makes its assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final ImageView yanzhengmaIv;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final TextView yanzhengmaTv;

  private ActivityLogininputrancodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView tvPhoneShow,
      @NonNull VerifyCodeView verifyCodeView, @NonNull ImageView yanzhengmaIv,
      @NonNull LinearLayout yanzhengmaLl, @NonNull TextView yanzhengmaTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.tvPhoneShow = tvPhoneShow;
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
  public static ActivityLogininputrancodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogininputrancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind gets the layout
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logininputrancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogininputrancodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id can be reported.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.tv_phone_show;
      TextView tvPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShow == null) {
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

      // All five lookups succeeded; mContainer and rootView receive the same view.
      return new ActivityLogininputrancodeBinding((LinearLayout) rootView, mContainer, tvPhoneShow,
          verifyCodeView, yanzhengmaIv, yanzhengmaLl, yanzhengmaTv);
    }
    // Reached only through a break, with id holding the last id tried, which is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
