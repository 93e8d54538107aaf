/*
 * Binds the verifyphone_activity layout and exposes six of its children as final fields next to
 * the LinearLayout root: two EditTexts, an ImageView, two TextViews and a LinearLayout. The
 * inflate overloads create the tree and hand it to bind. bind searches the six IDs in a fixed
 * order and stops at the first absent one, so a binding is returned only when every field can be
 * set.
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

public final class VerifyphoneActivityBinding implements ViewBinding {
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

  private VerifyphoneActivityBinding(@NonNull LinearLayout rootView,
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
  public static VerifyphoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyphoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent by addView only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.verifyphone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyphoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // If the first five lookups succeed and yanzhengma_ll is missing, the break happens with id
    // equal to R.id.yanzhengma_ll. The message then names that ID and no binding is created.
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

      // Only reached after all six views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new VerifyphoneActivityBinding((LinearLayout) rootView, huoquyanzhengmaTv,
          phoneDeleteIv, phoneEt, tvDenglu, yanzhengmaEt, yanzhengmaLl);
    }
    // Turns the failing numeric ID into its resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
