/*
 * Binds the activity_guide layout, which has one image child and a LinearLayout root. bind looks
 * up only iv_guide, reuses the root for the second field, and throws with the resource name if the
 * image is absent.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Two fields point at the same object: llAll and rootView are both the root LinearLayout.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llAll;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llAll) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent when asked; a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // iv_guide is the only id searched for, so it is the only id that can appear in the error.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // llAll needs no lookup, because it is the root view itself cast to LinearLayout; llAll and
      // getRoot() therefore return the same instance.
      LinearLayout llAll = (LinearLayout) rootView;

      return new ActivityGuideBinding((LinearLayout) rootView, ivGuide, llAll);
    }
    // Only reachable when iv_guide was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
