/*
 * Binds the activity_lock_home layout to five typed fields under a LinearLayout root: a
 * ProgressBar, a myListView, two LinearLayouts and a TextView. The inflate methods inflate the
 * layout and hand the root to bind. bind looks up each child by id and builds the binding only
 * when all of them are present; otherwise it throws a NullPointerException with the missing view's
 * resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public final class ActivityLockHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar jiaoshouProgressBar;

  /**
   * Typed as myListView, so the view with id list must be that class for bind's assignment to
   * succeed.
   */
  @NonNull
  public final myListView list;

  @NonNull
  public final LinearLayout llOtherdevice;

  @NonNull
  public final LinearLayout llToplist;

  @NonNull
  public final TextView tvUserLocationPermisson;

  private ActivityLockHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar jiaoshouProgressBar, @NonNull myListView list,
      @NonNull LinearLayout llOtherdevice, @NonNull LinearLayout llToplist,
      @NonNull TextView tvUserLocationPermisson) {
    this.rootView = rootView;
    this.jiaoshouProgressBar = jiaoshouProgressBar;
    this.list = list;
    this.llOtherdevice = llOtherdevice;
    this.llToplist = llToplist;
    this.tvUserLocationPermisson = tvUserLocationPermisson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root the inflated view. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the failing view. With ll_toplist
    // absent, for example, id ends as R.id.ll_toplist after the first three lookups succeed.
    missingId: {
      id = R.id.jiaoshou_progressBar;
      ProgressBar jiaoshouProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jiaoshouProgressBar == null) {
        break missingId;
      }

      id = R.id.list;
      myListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_otherdevice;
      LinearLayout llOtherdevice = ViewBindings.findChildViewById(rootView, id);
      if (llOtherdevice == null) {
        break missingId;
      }

      id = R.id.ll_toplist;
      LinearLayout llToplist = ViewBindings.findChildViewById(rootView, id);
      if (llToplist == null) {
        break missingId;
      }

      id = R.id.tv_user_location_permisson;
      TextView tvUserLocationPermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocationPermisson == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityLockHomeBinding((LinearLayout) rootView, jiaoshouProgressBar, list,
          llOtherdevice, llToplist, tvUserLocationPermisson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
