/*
 * Gives typed access to the three children of the activity_qrscanner layout, one of them a
 * ViewfinderView from the app's zxing view package. Both inflate overloads hand the inflated root
 * to bind. bind resolves the children in declaration order and either returns a complete binding
 * or throws with the resource name of the first id it could not find. The layout root must be a
 * LinearLayout because bind casts it.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.zxing.view.ViewfinderView;

public final class ActivityQrscannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvScanPermisson;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrscannerBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView previewView, @NonNull TextView tvScanPermisson,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.tvScanPermisson = tvScanPermisson;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // preview_view is checked first, so a layout lacking both preview_view and viewfinder_view
      // reports preview_view.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_scan_permisson;
      TextView tvScanPermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvScanPermisson == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all three children were found, so no field of the returned binding is
      // null.
      return new ActivityQrscannerBinding((LinearLayout) rootView, previewView, tvScanPermisson,
          viewfinderView);
    }
    // Converts the numeric id into its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
