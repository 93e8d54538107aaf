/*
 * Binds the verifyname_activity layout, keeping its LinearLayout root plus an EditText, an
 * ImageView and a TextView as final fields. inflate builds the tree and defers to bind. bind looks
 * up the three IDs in order and either returns a complete binding or throws, naming the first ID
 * it could not find.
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

public final class VerifynameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final TextView tvDenglu;

  private VerifynameActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEt,
      @NonNull ImageView phoneDeleteIv, @NonNull TextView tvDenglu) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.phoneDeleteIv = phoneDeleteIv;
    this.tvDenglu = tvDenglu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifynameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifynameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when attachToParent is true. A null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.verifyname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifynameActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up. A break after the phone_delete_iv lookup,
    // for example, leaves R.id.phone_delete_iv for the message and skips the tv_denglu lookup.
    missingId: {
      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_delete_iv;
      ImageView phoneDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDeleteIv == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // raised.
      return new VerifynameActivityBinding((LinearLayout) rootView, nameEt, phoneDeleteIv,
          tvDenglu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
