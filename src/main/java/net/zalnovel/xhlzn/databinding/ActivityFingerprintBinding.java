/*
 * Binds the activity_fingerprint layout and exposes its two buttons as non-null fields on a
 * LinearLayout root. Each inflate overload calls bind, which fails fast with a
 * NullPointerException naming the first button it cannot find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnInput;

  private ActivityFingerprintBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnInput) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnInput = btnInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters from XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. A caller that asks to attach must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // btn_del is checked before btn_input. If both are absent, the exception reports btn_del,
    // because the block exits at the first miss.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_input;
      Button btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new ActivityFingerprintBinding((LinearLayout) rootView, btnDel, btnInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
