/*
 * Binds layout activity_zoom, whose LinearLayout root holds the single GestureImageView exposed as
 * dmImageView. inflate builds the tree and calls bind. bind returns a binding only when that view
 * is found and otherwise throws a NullPointerException naming its id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.viewimage.GestureImageView;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureImageView dmImageView;

  private ActivityZoomBinding(@NonNull LinearLayout rootView,
      @NonNull GestureImageView dmImageView) {
    this.rootView = rootView;
    this.dmImageView = dmImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, so the inflater returns the layout root; a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dmImageView;
      // The view must be a GestureImageView; a view of another class under this id makes the
      // assignment throw ClassCastException.
      GestureImageView dmImageView = ViewBindings.findChildViewById(rootView, id);
      if (dmImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityZoomBinding((LinearLayout) rootView, dmImageView);
    }
    // Reached only when dmImageView was not found; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
