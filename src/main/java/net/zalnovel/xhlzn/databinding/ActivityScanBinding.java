/*
 * Binds the activity_scan layout, whose root is a LinearLayout, to three child views: a
 * ProgressBar and two myListView instances. inflate creates the tree without attaching it and
 * hands the root to bind. bind looks up jiaoshou_progressBar, list and mylock_lv in that order,
 * then either builds the binding or throws, naming the first ID that is absent.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar jiaoshouProgressBar;

  @NonNull
  public final myListView list;

  @NonNull
  public final myListView mylockLv;

  private ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar jiaoshouProgressBar, @NonNull myListView list,
      @NonNull myListView mylockLv) {
    this.rootView = rootView;
    this.jiaoshouProgressBar = jiaoshouProgressBar;
    this.list = list;
    this.mylockLv = mylockLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, so bind searches only the new
    // subtree even when a parent is given. Attaching is done afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing ID; for
    // example, it is R.id.list when the progress bar is found but list is not.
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

      id = R.id.mylock_lv;
      myListView mylockLv = ViewBindings.findChildViewById(rootView, id);
      if (mylockLv == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, jiaoshouProgressBar, list, mylockLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
