/*
 * Binds R.layout.activity_adminpawchange to two required views under a LinearLayout root: a
 * TextView and the project's VerifyCodeView. inflate builds the tree, attaches it to the parent
 * only on request, and passes it to bind. bind looks up both IDs before creating the instance and
 * throws, naming the first one not found.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.verifycodeview.VerifyCodeView;

public final class ActivityAdminpawchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  /**
   * Typed as the project's VerifyCodeView class.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Private: only bind creates instances, after both lookups have succeeded.
   */
  private ActivityAdminpawchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotice,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminpawchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminpawchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only shapes the root's layout params, and adding
    // happens below when asked.
    View root = inflater.inflate(R.layout.activity_adminpawchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_notice is found but verify_code_view is not, id holds R.id.verify_code_view
   * when the block is exited, and that name is thrown.
   */
  @NonNull
  public static ActivityAdminpawchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ActivityAdminpawchangeBinding((LinearLayout) rootView, tvNotice, verifyCodeView);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
