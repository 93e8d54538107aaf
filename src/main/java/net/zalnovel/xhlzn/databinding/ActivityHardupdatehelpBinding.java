/*
 * Binds the activity_hardupdatehelp layout, which has no child views with ids, so the binding
 * holds only its root LinearLayout. inflate builds the tree, optionally adds it to a parent, and
 * returns bind's result.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.zalnovel.xhlzn.R;

public final class ActivityHardupdatehelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHardupdatehelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardupdatehelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardupdatehelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards when requested; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hardupdatehelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardupdatehelpBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast, so this check
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityHardupdatehelpBinding((LinearLayout) rootView);
  }
}
