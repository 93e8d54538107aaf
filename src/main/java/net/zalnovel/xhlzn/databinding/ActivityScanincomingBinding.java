/*
 * Binds the activity_scanincoming layout, a LinearLayout root holding a SurfaceView and a
 * ViewfinderView. inflate builds the tree unattached and passes its root to bind. bind must find
 * preview_view and then viewfinder_view: the first one missing ends the search with a
 * NullPointerException naming it, and otherwise both are stored on a new instance.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.zxing.view.ViewfinderView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityScanincomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanincomingBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanincomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanincomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanincoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanincomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_view;
      // The generic result is cast at this assignment, so a view of another class under
      // preview_view throws ClassCastException instead of reaching the null check.
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here so that getRoot can return that type; a root
      // of any other class fails at this cast.
      return new ActivityScanincomingBinding((LinearLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
