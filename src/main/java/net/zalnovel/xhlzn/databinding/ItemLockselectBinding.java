/*
 * Wraps the item_lockselect layout, whose root is a LinearLayout with no child views referenced
 * here, in an object that exposes only that root through getRoot. The inflate overloads inflate
 * the layout and hand it to bind, which only checks for null and casts.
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

public final class ItemLockselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLockselectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lockselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockselectBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard: a null root fails here
    // with the message rootView, while a non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLockselectBinding((LinearLayout) rootView);
  }
}
