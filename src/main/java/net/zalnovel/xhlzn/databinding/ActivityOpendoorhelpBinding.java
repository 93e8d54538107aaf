/*
 * Binds the activity_opendoorhelp layout, whose only required child is the TextView with id
 * tv_contactus. Both inflate methods end in bind, which either returns a binding holding that view
 * and the LinearLayout root or throws naming the missing id.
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

public final class ActivityOpendoorhelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactus;

  private ActivityOpendoorhelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactus) {
    this.rootView = rootView;
    this.tvContactus = tvContactus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpendoorhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpendoorhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can get parent-specific LayoutParams
    // while bind still receives the root itself.
    View root = inflater.inflate(R.layout.activity_opendoorhelp, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpendoorhelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_contactus;
      TextView tvContactus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactus == null) {
        break missingId;
      }

      // With one lookup, tv_contactus is the only id a failure can report; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      return new ActivityOpendoorhelpBinding((LinearLayout) rootView, tvContactus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
