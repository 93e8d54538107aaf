/*
 * Binds the activity_net_set_input_user_pwd layout: a LinearLayout root with a Button and two
 * EditTexts, wifiCount and wifiPwd. inflate inflates the layout and passes it to bind. bind
 * resolves the three views by ID and returns a binding with all fields set, or throws naming the
 * first missing ID.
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

public final class ActivityNetSetInputUserPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText wifiCount;

  @NonNull
  public final EditText wifiPwd;

  /**
   * Only bind creates instances, and it does so after all three views were found.
   */
  private ActivityNetSetInputUserPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText wifiCount, @NonNull EditText wifiPwd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.wifiCount = wifiCount;
    this.wifiPwd = wifiPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetSetInputUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSetInputUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_net_set_input_user_pwd, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetSetInputUserPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Checks btn_submit, then wifiCount, then wifiPwd. For example, if btn_submit is present but
    // wifiCount is missing, the block exits with id equal to R.id.wifiCount and wifiPwd is not
    // searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.wifiCount;
      EditText wifiCount = ViewBindings.findChildViewById(rootView, id);
      if (wifiCount == null) {
        break missingId;
      }

      id = R.id.wifiPwd;
      EditText wifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityNetSetInputUserPwdBinding((LinearLayout) rootView, btnSubmit, wifiCount,
          wifiPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed ID is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
