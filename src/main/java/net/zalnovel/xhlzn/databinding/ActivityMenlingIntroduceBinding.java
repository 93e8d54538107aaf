/*
 * Wraps the activity_menling_introduce layout; the binding holds only its LinearLayout root and no
 * child views. inflate creates the tree and bind casts the root, so no per-id lookups happen.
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

public final class ActivityMenlingIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMenlingIntroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menling_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingIntroduceBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard. A null root
    // raises a NullPointerException with the message "rootView" instead of producing a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMenlingIntroduceBinding((LinearLayout) rootView);
  }
}
