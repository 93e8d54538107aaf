/*
 * Wraps the activity_integralrule layout's LinearLayout root and exposes no child views, so bind
 * needs no id lookups and only checks the root itself.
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

public final class ActivityIntegralruleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIntegralruleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integralrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralruleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check a null root would pass the cast,
    // since casting null does not throw, and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new ActivityIntegralruleBinding((LinearLayout) rootView);
  }
}
