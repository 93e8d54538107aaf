/*
 * Binds the view_pllist_listview layout: a LinearLayout root with a PullToRefreshGridView and two
 * LinearLayouts, each found by id. inflate builds the root, optionally adds it to a parent and
 * passes it to bind. bind returns a binding with all three children set or throws with the id of
 * the missing one.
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

public final class ViewPllistListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PullToRefreshGridView. The typed lookup in bind throws ClassCastException if the view
   * with id listview is of another class.
   */
  @NonNull
  public final PullToRefreshGridView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  private ViewPllistListviewBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshGridView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPllistListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPllistListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching happens
    // through addView below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_pllist_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPllistListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks listview, ll_nodata and ll_nonet in that order. For example, if the first two exist
    // but ll_nonet does not, id holds R.id.ll_nonet at the break.
    missingId: {
      id = R.id.listview;
      PullToRefreshGridView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_nonet;
      LinearLayout llNonet = ViewBindings.findChildViewById(rootView, id);
      if (llNonet == null) {
        break missingId;
      }

      // Only reached when all three children were found. The root must be a LinearLayout for this
      // cast to pass.
      return new ViewPllistListviewBinding((LinearLayout) rootView, listview, llNodata, llNonet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
