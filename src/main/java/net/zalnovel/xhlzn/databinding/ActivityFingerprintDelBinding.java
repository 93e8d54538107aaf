/*
 * Gives typed access to the activity_fingerprint_del layout's two buttons and its text field.
 * inflate builds the view tree and delegates to bind. bind looks up each required child in turn
 * and either constructs the binding with all three or throws naming the missing id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityFingerprintDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editNo;

  private ActivityFingerprintDelBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnOk, @NonNull EditText editNo) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnOk = btnOk;
    this.editNo = editNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so XML root layout parameters are not honoured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching happens only through the explicit
    // addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_fingerprint_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintDelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_exit, btn_ok, edit_no. A layout lacking only edit_no passes the
    // first two checks and breaks out with id equal to R.id.edit_no.
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_no;
      EditText editNo = ViewBindings.findChildViewById(rootView, id);
      if (editNo == null) {
        break missingId;
      }

      // The binding is reached only with all three views found. The root is cast to LinearLayout,
      // and a different root type throws.
      return new ActivityFingerprintDelBinding((LinearLayout) rootView, btnExit, btnOk, editNo);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
