/*
 * Binds the activity_getper layout: two switch views, the two LinearLayouts named for them, a
 * title bar made of a back image and two texts, and a submit text. inflate builds the view tree
 * and hands its root to bind. bind resolves all eight ids in field order and fails fast on the
 * first one it cannot find. The resulting object only holds references, and callers read the views
 * through its public fields.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public final class ActivityGetperBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot for setContentView or for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the iosswitch library's ShSwitchView, so the view at cb_file must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShSwitchView cbFile;

  @NonNull
  public final ShSwitchView cbPosition;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvSubmit;

  private ActivityGetperBinding(@NonNull LinearLayout rootView, @NonNull ShSwitchView cbFile,
      @NonNull ShSwitchView cbPosition, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llPosition, @NonNull ImageView titleBack, @NonNull TextView titleCenter,
      @NonNull TextView titleRight, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.cbPosition = cbPosition;
    this.llFile = llFile;
    this.llPosition = llPosition;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root passed to bind is never the parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_getper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if several ids are missing, only the first one hit here
    // appears in the exception.
    missingId: {
      id = R.id.cb_file;
      ShSwitchView cbFile = ViewBindings.findChildViewById(rootView, id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.cb_position;
      ShSwitchView cbPosition = ViewBindings.findChildViewById(rootView, id);
      if (cbPosition == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout file must use as its top-level element.
      return new ActivityGetperBinding((LinearLayout) rootView, cbFile, cbPosition, llFile,
          llPosition, titleBack, titleCenter, titleRight, tvSubmit);
    }
    // id holds whichever lookup failed last; its resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
