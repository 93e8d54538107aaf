/*
 * Binds the changepassword_activity layout to its LinearLayout root plus an EditText, a nested
 * LinearLayout, an ImageView and a TextView, all found once and kept in final fields. inflate
 * builds the tree and hands it to bind, which is the only place the private constructor is called
 * and which throws rather than return a binding with a missing view.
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

public final class ChangepasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mimaEt;

  @NonNull
  public final LinearLayout mimaLl;

  @NonNull
  public final ImageView paswwordShowIv;

  @NonNull
  public final TextView tvDenglu;

  private ChangepasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText mimaEt,
      @NonNull LinearLayout mimaLl, @NonNull ImageView paswwordShowIv, @NonNull TextView tvDenglu) {
    this.rootView = rootView;
    this.mimaEt = mimaEt;
    this.mimaLl = mimaLl;
    this.paswwordShowIv = paswwordShowIv;
    this.tvDenglu = tvDenglu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changepassword_activity, parent, false);
    if (attachToParent) {
      // Added by hand only after inflation, so the parent, which must be non-null here, never
      // becomes the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.mima_et;
      EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
      if (mimaEt == null) {
        break missingId;
      }

      id = R.id.mima_ll;
      // mima_ll is looked up as a LinearLayout among the root's descendants; the root itself does
      // not count as a match.
      LinearLayout mimaLl = ViewBindings.findChildViewById(rootView, id);
      if (mimaLl == null) {
        break missingId;
      }

      id = R.id.paswword_show_iv;
      ImageView paswwordShowIv = ViewBindings.findChildViewById(rootView, id);
      if (paswwordShowIv == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      // Reached only once all four lookups pass; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ChangepasswordActivityBinding((LinearLayout) rootView, mimaEt, mimaLl,
          paswwordShowIv, tvDenglu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
