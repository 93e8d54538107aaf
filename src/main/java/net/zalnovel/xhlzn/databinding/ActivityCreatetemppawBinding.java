/*
 * Binds the activity_createtemppaw layout, a LinearLayout root with two required TextViews. Either
 * inflate overload produces a root and passes it to bind. bind then finds both children and builds
 * the binding, or throws a NullPointerException naming the first missing ID.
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

public final class ActivityCreatetemppawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTempPaw;

  private ActivityCreatetemppawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSend,
      @NonNull TextView tvTempPaw) {
    this.rootView = rootView;
    this.tvSend = tvSend;
    this.tvTempPaw = tvTempPaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatetemppawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new root is added as the last child of parent, so a non-null
   * parent is required in that case.
   */
  @NonNull
  public static ActivityCreatetemppawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_createtemppaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatetemppawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups happen, tv_send first; if both views are absent, the error names tv_send.
    missingId: {
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_temp_paw;
      TextView tvTempPaw = ViewBindings.findChildViewById(rootView, id);
      if (tvTempPaw == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout.
      return new ActivityCreatetemppawBinding((LinearLayout) rootView, tvSend, tvTempPaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
