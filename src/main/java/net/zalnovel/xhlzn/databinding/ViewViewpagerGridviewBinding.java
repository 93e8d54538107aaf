/*
 * Binds the view_viewpager_gridview layout: a LinearLayout root holding one PullToRefreshGridView
 * found by its id. inflate creates the root, optionally attaches it and passes it to bind. bind
 * returns a binding with the grid set or throws with the grid's id.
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
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshGridView;

public final class ViewViewpagerGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PullToRefreshGridView. The typed lookup in bind fails with ClassCastException if the
   * view under this id is another class.
   */
  @NonNull
  public final PullToRefreshGridView mpulltorefreshgridview;

  private ViewViewpagerGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshGridView mpulltorefreshgridview) {
    this.rootView = rootView;
    this.mpulltorefreshgridview = mpulltorefreshgridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewpagerGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_viewpager_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewpagerGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view when it is missing.
    int id;
    // With one lookup, the message thrown below can only ever name mpulltorefreshgridview.
    missingId: {
      id = R.id.mpulltorefreshgridview;
      PullToRefreshGridView mpulltorefreshgridview = ViewBindings.findChildViewById(rootView, id);
      if (mpulltorefreshgridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewViewpagerGridviewBinding((LinearLayout) rootView, mpulltorefreshgridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
