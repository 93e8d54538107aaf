/*
 * Binds the gespaw_check_activity layout, holding a GestureLockView and two TextViews under a
 * LinearLayout root. inflate and bind together produce either a binding with all three views set
 * or a NullPointerException naming the first id not found. The ids are checked in the order
 * getpssord_view, tv_top, tv_zhuxiao.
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

public final class GespawCheckActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's GestureLockView, so R.id.getpssord_view must be that class in the
   * layout or bind throws ClassCastException.
   */
  @NonNull
  public final GestureLockView getpssordView;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private GespawCheckActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GestureLockView getpssordView, @NonNull TextView tvTop,
      @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.getpssordView = getpssordView;
    this.tvTop = tvTop;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GespawCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GespawCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.gespaw_check_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GespawCheckActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // After a break, id holds the id that failed, e.g. R.id.tv_zhuxiao when the other two were
    // found.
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

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new GespawCheckActivityBinding((LinearLayout) rootView, getpssordView, tvTop,
          tvZhuxiao);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
