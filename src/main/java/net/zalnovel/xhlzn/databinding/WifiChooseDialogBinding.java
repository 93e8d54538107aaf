/*
 * Binds the wifi_choose_dialog layout: a LinearLayout root holding one EditText found by the id
 * wifi_password. inflate creates the root, optionally attaches it and hands it to bind. bind
 * returns a binding with the field set or throws naming wifi_password.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class WifiChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText; a view of another class under wifi_password makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText wifiPassword;

  private WifiChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText wifiPassword) {
    this.rootView = rootView;
    this.wifiPassword = wifiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView below adds the
    // root when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.wifi_password;
      EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new WifiChooseDialogBinding((LinearLayout) rootView, wifiPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
