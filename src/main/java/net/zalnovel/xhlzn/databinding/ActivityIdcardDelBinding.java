/*
 * Binds the activity_idcard_del layout: an exit button, an OK button and an EditText under a
 * LinearLayout root. bind looks up the three views in field order. It returns a binding only when
 * all three exist, and otherwise throws with the first missing id. The inflate overloads create
 * the view tree and delegate to bind, attaching to a parent only when requested.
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

public final class ActivityIdcardDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOk;

  /**
   * EditText found under edit_no; it is required, like the two buttons, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final EditText editNo;

  private ActivityIdcardDelBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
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
  public static ActivityIdcardDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the root is added afterwards, so bind
    // receives the layout root; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_idcard_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardDelBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is btn_exit, btn_ok, edit_no; with btn_ok and edit_no both absent, only
    // btn_ok is reported.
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

      // Reached only when all three lookups succeeded; casting the root needs the layout's top
      // element to be a LinearLayout.
      return new ActivityIdcardDelBinding((LinearLayout) rootView, btnExit, btnOk, editNo);
    }
    // The failing int id is turned into its package:type/entry resource name and added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
