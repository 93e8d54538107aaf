/*
 * Binds the timeline_main layout, whose ConstraintLayout root holds one required HMTimeLineView.
 * inflate builds the tree and delegates to bind. bind finds the timeline view by id or throws
 * NullPointerException naming the id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView;

import net.zalnovel.xhlzn.R;

public final class TimelineMainBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the other bindings here. getRoot returns
   * this type, and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HMTimeLineView hmTimeLineView;

  private TimelineMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull HMTimeLineView hmTimeLineView) {
    this.rootView = rootView;
    this.hmTimeLineView = hmTimeLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back rather than parent. Attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.timeline_main, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hmTimeLineView;
      HMTimeLineView hmTimeLineView = ViewBindings.findChildViewById(rootView, id);
      if (hmTimeLineView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new TimelineMainBinding((ConstraintLayout) rootView, hmTimeLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
