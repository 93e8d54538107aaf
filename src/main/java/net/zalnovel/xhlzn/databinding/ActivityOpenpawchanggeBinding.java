/*
 * Gives typed access to the two required views of the activity_openpawchangge layout: tvNotice and
 * verifyCodeView, which is a custom VerifyCodeView. Either inflate method builds the view tree and
 * passes its root to bind. bind finds both ids and wraps them, or throws an exception that names
 * the absent one.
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

public final class ActivityOpenpawchanggeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityOpenpawchanggeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotice,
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
  public static ActivityOpenpawchanggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenpawchanggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's root; attaching is a separate, optional
    // step.
    View root = inflater.inflate(R.layout.activity_openpawchangge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenpawchanggeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // tv_notice is checked before verify_code_view, so when both are absent the error names
      // tv_notice.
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

      return new ActivityOpenpawchanggeBinding((LinearLayout) rootView, tvNotice, verifyCodeView);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
