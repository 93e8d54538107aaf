/*
 * Binds the views of activity_logininputactivity to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called directly on an existing root.
 * Nine ids are looked up, and the root itself fills mContainer. Any absent id ends bind with an
 * exception, so a returned binding has all ten public fields set.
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

public final class ActivityLogininputactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huoquyanzhengmaTv;

  @NonNull
  public final LinearLayout llXieyi;

  /**
   * The same object as the root returned by getRoot; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final TextView tvMimadenglu;

  @NonNull
  public final EditText yanzhengmaEt;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  @NonNull
  public final TextView zhuceBottomTv;

  /**
   * Private, so only bind creates instances, once all nine lookups have succeeded.
   */
  private ActivityLogininputactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView huoquyanzhengmaTv, @NonNull LinearLayout llXieyi,
      @NonNull LinearLayout mContainer, @NonNull ImageView phoneDeleteIv, @NonNull EditText phoneEt,
      @NonNull TextView tvDenglu, @NonNull TextView tvMimadenglu, @NonNull EditText yanzhengmaEt,
      @NonNull LinearLayout yanzhengmaLl, @NonNull TextView zhuceBottomTv) {
    this.rootView = rootView;
    this.huoquyanzhengmaTv = huoquyanzhengmaTv;
    this.llXieyi = llXieyi;
    this.mContainer = mContainer;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.tvDenglu = tvDenglu;
    this.tvMimadenglu = tvMimadenglu;
    this.yanzhengmaEt = yanzhengmaEt;
    this.yanzhengmaLl = yanzhengmaLl;
    this.zhuceBottomTv = zhuceBottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogininputactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogininputactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logininputactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated activity_logininputactivity root that is a LinearLayout;
   * otherwise the cast or a lookup fails.
   */
  @NonNull
  public static ActivityLogininputactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: the first in this
      // sequence.
      id = R.id.huoquyanzhengma_tv;
      TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTv == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-LinearLayout root, after huoquyanzhengma_tv and
      // ll_xieyi were already found.
      LinearLayout mContainer = (LinearLayout) rootView;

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

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_mimadenglu;
      TextView tvMimadenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvMimadenglu == null) {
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

      id = R.id.zhuce_bottom_tv;
      TextView zhuceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuceBottomTv == null) {
        break missingId;
      }

      // All nine lookups returned non-null views by this point, and rootView and mContainer
      // receive the same view.
      return new ActivityLogininputactivityBinding((LinearLayout) rootView, huoquyanzhengmaTv,
          llXieyi, mContainer, phoneDeleteIv, phoneEt, tvDenglu, tvMimadenglu, yanzhengmaEt,
          yanzhengmaLl, zhuceBottomTv);
    }
    // Resolves the failing int id to its resource name for a readable message; id always holds a
    // value here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
