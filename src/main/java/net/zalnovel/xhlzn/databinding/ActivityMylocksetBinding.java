/*
 * Binds the activity_mylockset layout: a LinearLayout root holding a PullToRefreshListView, two
 * LinearLayouts named llNodata and llNonet, and a TextView. inflate inflates the layout and passes
 * the root to bind. bind looks up the four views in a fixed order and either returns a fully
 * filled instance or throws, naming the first ID it could not find.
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
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class ActivityMylocksetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final TextView tvTopSelect;

  /**
   * Only bind calls this, and only after confirming that all four views exist.
   */
  private ActivityMylocksetBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull TextView tvTopSelect) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.tvTopSelect = tvTopSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMylocksetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller has to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMylocksetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the layout's own root. If LayoutInflater attached
    // the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_mylockset, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMylocksetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out to the throw below. If both ll_nodata and ll_nonet are missing,
    // only ll_nodata is reported, because it is checked first.
    missingId: {
      id = R.id.listview;
      PullToRefreshListView listview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_top_select;
      TextView tvTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityMylocksetBinding((LinearLayout) rootView, listview, llNodata, llNonet,
          tvTopSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, for example the name for
    // listview when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
