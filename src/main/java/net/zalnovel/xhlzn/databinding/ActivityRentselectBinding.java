/*
 * Gives typed access to the activity_rentselect layout: two myGridView children and one
 * LinearLayout under a LinearLayout root. The inflate overloads inflate detached, attach to the
 * parent only on request, and then call bind. bind resolves the three children in a fixed order
 * and throws with the resource name of the first one it cannot find.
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
import net.zalnovel.xhlzn.view.myGridView;

public final class ActivityRentselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as myGridView, the class imported from net.zalnovel.xhlzn.view, so callers reach its own
   * methods without casting.
   */
  @NonNull
  public final myGridView gridview;

  @NonNull
  public final myGridView gridviewTop;

  @NonNull
  public final LinearLayout llTop;

  private ActivityRentselectBinding(@NonNull LinearLayout rootView, @NonNull myGridView gridview,
      @NonNull myGridView gridviewTop, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.gridviewTop = gridviewTop;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rentselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentselectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // gridview is checked before gridview_top, so a layout lacking both reports gridview.
      id = R.id.gridview;
      myGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.gridview_top;
      myGridView gridviewTop = ViewBindings.findChildViewById(rootView, id);
      if (gridviewTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRentselectBinding((LinearLayout) rootView, gridview, gridviewTop, llTop);
    }
    // Turns the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
