/*
 * Wraps the root view of the dialog_open_permission layout together with its two TextView
 * children, tv_user_agree and tv_user_disagree, so callers reach them as fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which does the lookups once and throws
 * if either child is absent, so every instance holds non-null references.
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

public final class DialogOpenPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvUserDisagree;

  private DialogOpenPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserAgree, @NonNull TextView tvUserDisagree) {
    this.rootView = rootView;
    this.tvUserAgree = tvUserAgree;
    this.tvUserDisagree = tvUserDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching the view; with
    // true the inflater would return the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_open_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_user_agree;
      TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_disagree;
      TextView tvUserDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDisagree == null) {
        break missingId;
      }

      return new DialogOpenPermissionBinding((LinearLayout) rootView, tvUserAgree, tvUserDisagree);
    }
    // Reached only through a break, when id still holds the first ID whose lookup failed; for a
    // missing tv_user_disagree the message ends with a name of the form
    // package:id/tv_user_disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
