/*
 * Binds the activity_myorder layout, whose LinearLayout root holds a PullToRefreshListView, a
 * RecyclerView and a ViewPager. inflate inflates the layout and delegates to bind. bind finds the
 * three views by ID, in field order, and constructs the binding only when all of them are present.
 * Otherwise it throws with the resource name of the first missing ID.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a PullToRefreshListView; bind looks it up under R.id.mpulltorefreshgridview.
   */
  @NonNull
  public final PullToRefreshListView mpulltorefreshgridview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only from bind, which has already rejected any null view.
   */
  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView mpulltorefreshgridview, @NonNull RecyclerView recyclerview,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mpulltorefreshgridview = mpulltorefreshgridview;
    this.recyclerview = recyclerview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent, and the root's XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which is what
    // bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    // The caller must pass a non-null parent whenever this flag is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. For example, a missing viewpager leaves id set to R.id.viewpager.
    missingId: {
      id = R.id.mpulltorefreshgridview;
      PullToRefreshListView mpulltorefreshgridview = ViewBindings.findChildViewById(rootView, id);
      if (mpulltorefreshgridview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMyorderBinding((LinearLayout) rootView, mpulltorefreshgridview,
          recyclerview, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException and carries the resource name, not the raw
    // integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
