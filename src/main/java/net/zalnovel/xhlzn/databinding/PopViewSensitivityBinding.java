/*
 * Binds the pop_view_sensitivity layout: a LinearLayout root holding four TextViews, tvCenter,
 * tvFar, tvNear and tvSenCancel. The inflate overloads create the tree and call bind. bind looks
 * the four views up by id and builds the binding only when all are found. On a missing id it
 * throws a NullPointerException naming that id instead of returning partial results.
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

public final class PopViewSensitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFar;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvSenCancel;

  private PopViewSensitivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCenter,
      @NonNull TextView tvFar, @NonNull TextView tvNear, @NonNull TextView tvSenCancel) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvFar = tvFar;
    this.tvNear = tvNear;
    this.tvSenCancel = tvSenCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and its layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added on the next lines, which fails with a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewSensitivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run tv_center, tv_far, tv_near, tv_sen_cancel; a missing tv_far stops the search
    // there, so tv_near and tv_sen_cancel are not checked.
    missingId: {
      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_far;
      TextView tvFar = ViewBindings.findChildViewById(rootView, id);
      if (tvFar == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_sen_cancel;
      TextView tvSenCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSenCancel == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new PopViewSensitivityBinding((LinearLayout) rootView, tvCenter, tvFar, tvNear,
          tvSenCancel);
    }
    // The failed id becomes a readable name such as ...:id/tv_far in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
