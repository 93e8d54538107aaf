/*
 * Binds the activity_fingerprint_input layout, exposing one button and one notice text view
 * beneath a LinearLayout root. Both inflate overloads route through bind, so the same presence
 * checks apply whether the caller inflates fresh or binds an existing tree. A returned instance
 * always holds non-null references to both views.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityFingerprintInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvFingerinputnotice;

  private ActivityFingerprintInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvFingerinputnotice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvFingerinputnotice = tvFingerinputnotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root's layout parameters from XML are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. If attachToParent is true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_fingerprint_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintInputBinding bind(@NonNull View rootView) {
    int id;
    // btn_ok is checked first and tv_fingerinputnotice second. A failed check leaves id on the
    // missing view so the thrown message names it.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_fingerinputnotice;
      TextView tvFingerinputnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerinputnotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root element type fails here with
      // ClassCastException.
      return new ActivityFingerprintInputBinding((LinearLayout) rootView, btnOk,
          tvFingerinputnotice);
    }
    // Converts the failing numeric id into its resource name, such as package:id/btn_ok, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
