/*
 * Gives typed access to the userpersonal_activity layout. The inflate methods turn that layout
 * into views, and bind looks up the one required ShSwitchView under the root. The result holds
 * both the LinearLayout root and the switch. Both inflate overloads end in bind, so a layout that
 * lacks the switch ID fails the same way whichever entry point is used.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public final class UserpersonalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShSwitchView svPersional;

  private UserpersonalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShSwitchView svPersional) {
    this.rootView = rootView;
    this.svPersional = svPersional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserpersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserpersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters.
    // Attaching happens on the next lines, which need a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.userpersonal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserpersonalActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_persional;
      ShSwitchView svPersional = ViewBindings.findChildViewById(rootView, id);
      if (svPersional == null) {
        break missingId;
      }

      return new UserpersonalActivityBinding((LinearLayout) rootView, svPersional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
