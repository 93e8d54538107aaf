/*
 * Binds the views of the activity_opendoorhistory layout to typed fields, so callers can reach
 * them without their own id lookups. Callers either use one of the two inflate methods, which
 * build the layout and pass its root to bind, or call bind on a root they already hold. bind
 * checks the six required ids in a fixed order and builds the binding only when all of them are
 * found. The first absent id ends the lookup with a NullPointerException that names it, and
 * getRoot returns the layout's top LinearLayout.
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

public final class ActivityOpendoorhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvItemKaimen;

  @NonNull
  public final TextView tvItemMaoyan;

  /**
   * Private, so bind is the only way to create a binding, and it gets here only once every view
   * has been found.
   */
  private ActivityOpendoorhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull LinearLayout llTitle,
      @NonNull TextView tvItemKaimen, @NonNull TextView tvItemMaoyan) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.llTitle = llTitle;
    this.tvItemKaimen = tvItemKaimen;
    this.tvItemMaoyan = tvItemMaoyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpendoorhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpendoorhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // own root rather than the parent. The parent only supplies layout params, and attaching is
    // done on the next lines.
    View root = inflater.inflate(R.layout.activity_opendoorhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpendoorhistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_kaimen;
      TextView tvItemKaimen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemKaimen == null) {
        break missingId;
      }

      id = R.id.tv_item_maoyan;
      TextView tvItemMaoyan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMaoyan == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityOpendoorhistoryBinding((LinearLayout) rootView, listview, llNodata,
          llNonet, llTitle, tvItemKaimen, tvItemMaoyan);
    }
    // Reached only through a break, so id still holds the first lookup that failed. For example,
    // if listview is found but ll_nodata is not, the message names ll_nodata and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
