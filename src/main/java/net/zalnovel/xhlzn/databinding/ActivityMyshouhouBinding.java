/*
 * Binds the activity_myshouhou layout: a LinearLayout root containing a PullToRefreshListView and
 * three LinearLayouts, llNewShouhou, llNodata and llNonet. inflate inflates the layout and passes
 * its root to bind. bind checks each view by ID in turn, then either constructs the binding
 * through the private constructor or throws with the name of the first ID it could not find.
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

public final class ActivityMyshouhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNewShouhou;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  /**
   * bind is the only caller, so every field is guaranteed non-null once the object exists.
   */
  private ActivityMyshouhouBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNewShouhou,
      @NonNull LinearLayout llNodata, @NonNull LinearLayout llNonet) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNewShouhou = llNewShouhou;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyshouhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyshouhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately kept out of the inflater call, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_myshouhou, parent, false);
    // When this flag is true, parent has to be non-null; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyshouhouBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The breaks below exit to the throw with id still set to the failing lookup. For example, if
    // listview is found but ll_new_shouhou is not, the message names ll_new_shouhou, and ll_nodata
    // and ll_nonet are never searched.
    missingId: {
      id = R.id.listview;
      PullToRefreshListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_new_shouhou;
      LinearLayout llNewShouhou = ViewBindings.findChildViewById(rootView, id);
      if (llNewShouhou == null) {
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

      // Runs only after all four lookups returned views. The root is cast to LinearLayout.
      return new ActivityMyshouhouBinding((LinearLayout) rootView, listview, llNewShouhou, llNodata,
          llNonet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name into a single string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
