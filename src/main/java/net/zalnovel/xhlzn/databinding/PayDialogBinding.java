/*
 * Binds the pay_dialog layout, exposing a TextView named btnOk and an EditText under a
 * LinearLayout root. Both inflate overloads delegate to bind. On a missing id, bind throws a
 * NullPointerException naming it rather than returning a binding with null fields.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editInput;

  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText editInput) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editInput = editInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag leave the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; when attachToParent is true the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Two lookups in order, btn_ok then edit_input; the first that returns null ends the block.
    missingId: {
      id = R.id.btn_ok;
      // The result is typed as a TextView, so the view with id btn_ok in this layout must be a
      // TextView or a subclass for the assignment to succeed.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      return new PayDialogBinding((LinearLayout) rootView, btnOk, editInput);
    }
    // Builds the message from the failed id's resource name, such as "...:id/edit_input" when only
    // the input field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
