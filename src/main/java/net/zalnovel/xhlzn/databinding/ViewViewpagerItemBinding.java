/*
 * Binds the view_viewpager_item layout: a LinearLayout root holding one PullToRefreshListView
 * found by the id mpulltorefreshgridview. inflate creates the root, optionally attaches it and
 * passes it to bind. bind returns a filled binding or throws naming that id.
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
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ViewViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PullToRefreshListView under the same id the view_viewpager_gridview binding uses for
   * a grid. The typed lookup in bind fails with ClassCastException if the view found here is not a
   * PullToRefreshListView.
   */
  @NonNull
  public final PullToRefreshListView mpulltorefreshgridview;

  private ViewViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView mpulltorefreshgridview) {
    this.rootView = rootView;
    this.mpulltorefreshgridview = mpulltorefreshgridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewpagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.mpulltorefreshgridview;
      PullToRefreshListView mpulltorefreshgridview = ViewBindings.findChildViewById(rootView, id);
      if (mpulltorefreshgridview == null) {
        break missingId;
      }

      // Reached only once the list was found. A root that is not a LinearLayout fails this cast.
      return new ViewViewpagerItemBinding((LinearLayout) rootView, mpulltorefreshgridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
