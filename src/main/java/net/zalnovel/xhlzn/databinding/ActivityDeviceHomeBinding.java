/*
 * Binds the activity_device_home layout, whose LinearLayout root holds three LinearLayouts that
 * callers reach through the public fields. bind resolves the three IDs in turn and constructs the
 * binding only when all are found, so the fields are never null. Either inflate overload ends in
 * the same bind call.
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

public final class ActivityDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llDoorbell;

  @NonNull
  public final LinearLayout llSuo;

  private ActivityDeviceHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llDoorbell, @NonNull LinearLayout llSuo) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llDoorbell = llDoorbell;
    this.llSuo = llSuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; the root joins parent only through addView below, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With ll_camera present but ll_doorbell absent, the second check breaks out and the exception
    // names ll_doorbell; ll_suo is never looked up.
    missingId: {
      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_doorbell;
      LinearLayout llDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (llDoorbell == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      LinearLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      return new ActivityDeviceHomeBinding((LinearLayout) rootView, llCamera, llDoorbell, llSuo);
    }
    // Converting the ID to its resource name makes the message readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
