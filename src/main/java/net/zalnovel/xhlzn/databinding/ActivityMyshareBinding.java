/*
 * Binds the activity_myshare layout: a LinearLayout root and four TextViews, tvKanguo, tvYihuode,
 * tvYuenotice and tvYuyue. inflate builds the view tree and hands it to bind. bind resolves each
 * TextView by ID and returns a binding whose fields are all non-null, or throws naming the first
 * ID it could not find.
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

public final class ActivityMyshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKanguo;

  @NonNull
  public final TextView tvYihuode;

  @NonNull
  public final TextView tvYuenotice;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Private; bind supplies every argument after checking it.
   */
  private ActivityMyshareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKanguo,
      @NonNull TextView tvYihuode, @NonNull TextView tvYuenotice, @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.tvKanguo = tvKanguo;
    this.tvYihuode = tvYihuode;
    this.tvYuenotice = tvYuenotice;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. Attaching is done separately, so bind receives
    // the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_myshare, parent, false);
    // A null parent together with a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyshareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order kanguo, yihuode, yuenotice, yuyue. For example, if tv_yihuode and
    // tv_yuyue are both absent, the break happens at tv_yihuode, and only that name appears in the
    // exception.
    missingId: {
      id = R.id.tv_kanguo;
      TextView tvKanguo = ViewBindings.findChildViewById(rootView, id);
      if (tvKanguo == null) {
        break missingId;
      }

      id = R.id.tv_yihuode;
      TextView tvYihuode = ViewBindings.findChildViewById(rootView, id);
      if (tvYihuode == null) {
        break missingId;
      }

      id = R.id.tv_yuenotice;
      TextView tvYuenotice = ViewBindings.findChildViewById(rootView, id);
      if (tvYuenotice == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another type.
      return new ActivityMyshareBinding((LinearLayout) rootView, tvKanguo, tvYihuode, tvYuenotice,
          tvYuyue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the leftover id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
