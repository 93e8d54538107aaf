/*
 * Binds the gespwdset_activity layout, which holds a GestureLockView and a TextView under a
 * LinearLayout root. It looks them up by the ids getpssord_view and tv_top, the same ids the check
 * layout uses, but inflates a different layout, so the two bindings never share views. bind
 * returns only when both views resolve, and otherwise throws, naming the missing one.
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
import net.zalnovel.xhlzn.view.GestureLockView;

public final class GespwdsetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the project's GestureLockView under R.id.getpssord_view, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GestureLockView getpssordView;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; it only stores references that bind has already checked for null.
   */
  private GespwdsetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GestureLockView getpssordView, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.getpssordView = getpssordView;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GespwdsetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GespwdsetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gespwdset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GespwdsetActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup leaves id naming that view; if getpssord_view is absent, tv_top is never
    // checked.
    missingId: {
      id = R.id.getpssord_view;
      GestureLockView getpssordView = ViewBindings.findChildViewById(rootView, id);
      if (getpssordView == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new GespwdsetActivityBinding((LinearLayout) rootView, getpssordView, tvTop);
    }
    // The full resource name of the missing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
