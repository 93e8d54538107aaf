/*
 * Gives typed access to four children of the activity_query_kd layout, one of them a ListView,
 * under a LinearLayout root. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind resolves the children in a fixed order, stops at the
 * first id it cannot find and throws with that id's resource name. The returned binding holds
 * final references, so it stays tied to the view tree passed to bind.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityQueryKdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id tv_post_old_address is also looked up by ActivityPostOldBinding; lookups are scoped to
   * each binding's own root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvPostOldAddress;

  @NonNull
  public final TextView tvQueryKdCopy;

  /**
   * A ListView, whose rows come from whatever adapter the caller sets on it, not from this
   * binding.
   */
  @NonNull
  public final ListView tvQueryKdItem;

  @NonNull
  public final TextView tvQueryKdName;

  private ActivityQueryKdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPostOldAddress, @NonNull TextView tvQueryKdCopy,
      @NonNull ListView tvQueryKdItem, @NonNull TextView tvQueryKdName) {
    this.rootView = rootView;
    this.tvPostOldAddress = tvPostOldAddress;
    this.tvQueryKdCopy = tvQueryKdCopy;
    this.tvQueryKdItem = tvQueryKdItem;
    this.tvQueryKdName = tvQueryKdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryKdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryKdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes LayoutParams, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_query_kd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryKdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if this id and tv_query_kd_name are both absent, the error names
      // tv_post_old_address.
      id = R.id.tv_post_old_address;
      TextView tvPostOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOldAddress == null) {
        break missingId;
      }

      id = R.id.tv_query_kd_copy;
      TextView tvQueryKdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryKdCopy == null) {
        break missingId;
      }

      id = R.id.tv_query_kd_item;
      ListView tvQueryKdItem = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryKdItem == null) {
        break missingId;
      }

      id = R.id.tv_query_kd_name;
      TextView tvQueryKdName = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryKdName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityQueryKdBinding((LinearLayout) rootView, tvPostOldAddress, tvQueryKdCopy,
          tvQueryKdItem, tvQueryKdName);
    }
    // Builds the exception text from the resource name of the last id tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
