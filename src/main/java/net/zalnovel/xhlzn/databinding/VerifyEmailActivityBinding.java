/*
 * Binds the verify_email_activity layout and exposes six of its children as final fields beside
 * the LinearLayout root: two EditTexts, an ImageView, two TextViews and a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind checks the six IDs in a fixed
 * order and throws on the first missing one, so a returned binding has every field set.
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

public final class VerifyEmailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huoquyanzhengmaTv;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final EditText yanzhengmaEt;

  @NonNull
  public final LinearLayout yanzhengmaLl;

  private VerifyEmailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView huoquyanzhengmaTv, @NonNull ImageView phoneDeleteIv,
      @NonNull EditText phoneEt, @NonNull TextView tvDenglu, @NonNull EditText yanzhengmaEt,
      @NonNull LinearLayout yanzhengmaLl) {
    this.rootView = rootView;
    this.huoquyanzhengmaTv = huoquyanzhengmaTv;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneEt = phoneEt;
    this.tvDenglu = tvDenglu;
    this.yanzhengmaEt = yanzhengmaEt;
    this.yanzhengmaLl = yanzhengmaLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added by
    // addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.verify_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break leaves id at the ID of the failing lookup. For instance, if
    // phone_et is absent, id is R.id.phone_et and the message names it. In that case tv_denglu,
    // yanzhengma_et and yanzhengma_ll are never searched.
    missingId: {
      id = R.id.huoquyanzhengma_tv;
      TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
      if (huoquyanzhengmaTv == null) {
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

      // Only reached after all six lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new VerifyEmailActivityBinding((LinearLayout) rootView, huoquyanzhengmaTv,
          phoneDeleteIv, phoneEt, tvDenglu, yanzhengmaEt, yanzhengmaLl);
    }
    // The exception carries the resource name of that ID rather than its number, so the missing
    // view can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
