/*
 * Binds the fragment_videocontent layout to typed fields for its PullToRefreshGridView and two
 * LinearLayout children under a LinearLayout root. Each inflate overload ends in bind, and bind
 * returns a binding only when all three ids resolve, in the order listview, ll_nodata, ll_nonet.
 * On the first miss it throws, naming that id.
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

public final class FragmentVideocontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a PullToRefreshGridView in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshGridView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  /**
   * Called only by bind, with all three references already checked for null.
   */
  private FragmentVideocontentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVideocontentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters stay unresolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideocontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the layout root; it is added to parent only on request,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_videocontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideocontentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out here with id still set to the id just tried, skipping the return.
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

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new FragmentVideocontentBinding((LinearLayout) rootView, listview, llNodata, llNonet);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
