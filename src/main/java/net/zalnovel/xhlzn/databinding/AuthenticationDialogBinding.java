/*
 * Holds the authentication_dialog layout: a RelativeLayout root with four TextViews and an
 * ImageView, each captured once in a final field. inflate creates the tree and relies on bind,
 * which checks the five ids in order and throws on the first one absent, so a constructed binding
 * has all fields set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class AuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authenticationDialogContent;

  @NonNull
  public final TextView authenticationDialogTitle;

  @NonNull
  public final ImageView ivBuzaitishi;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCancleAuthentication;

  private AuthenticationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authenticationDialogContent, @NonNull TextView authenticationDialogTitle,
      @NonNull ImageView ivBuzaitishi, @NonNull TextView tvAuthentication,
      @NonNull TextView tvCancleAuthentication) {
    this.rootView = rootView;
    this.authenticationDialogContent = authenticationDialogContent;
    this.authenticationDialogTitle = authenticationDialogTitle;
    this.ivBuzaitishi = ivBuzaitishi;
    this.tvAuthentication = tvAuthentication;
    this.tvCancleAuthentication = tvCancleAuthentication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root itself; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // If both the content and title views are missing, the message names
      // authentication_dialog_content, since it is checked first.
      id = R.id.authentication_dialog_content;
      TextView authenticationDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogContent == null) {
        break missingId;
      }

      id = R.id.authentication_dialog_title;
      TextView authenticationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (authenticationDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_buzaitishi;
      ImageView ivBuzaitishi = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzaitishi == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_cancle_authentication;
      // The last check; passing it means all five views exist.
      TextView tvCancleAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleAuthentication == null) {
        break missingId;
      }

      // The cast happens only after all five lookups pass; a root of another type throws
      // ClassCastException.
      return new AuthenticationDialogBinding((RelativeLayout) rootView, authenticationDialogContent,
          authenticationDialogTitle, ivBuzaitishi, tvAuthentication, tvCancleAuthentication);
    }
    // getResourceName turns the int into package:type/entry text, for example ending in
    // id/tv_authentication when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
