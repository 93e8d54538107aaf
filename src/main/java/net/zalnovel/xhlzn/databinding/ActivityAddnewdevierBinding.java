/*
 * Binds R.layout.activity_addnewdevier to its two required children, a ProgressBar and a project
 * myListView, under a LinearLayout root. Inflation goes through inflate, which calls bind; bind
 * checks both IDs before building the instance and throws, naming the first ID that is missing.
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

public final class ActivityAddnewdevierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar jiaoshouProgressBar;

  /**
   * Typed as the project's myListView class.
   */
  @NonNull
  public final myListView list;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ActivityAddnewdevierBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar jiaoshouProgressBar, @NonNull myListView list) {
    this.rootView = rootView;
    this.jiaoshouProgressBar = jiaoshouProgressBar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnewdevierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnewdevierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; adding to it is done conditionally below.
    View root = inflater.inflate(R.layout.activity_addnewdevier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with jiaoshou_progressBar present but list missing, id ends as R.id.list and the
   * exception names it.
   */
  @NonNull
  public static ActivityAddnewdevierBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAddnewdevierBinding((LinearLayout) rootView, jiaoshouProgressBar, list);
    }
    // Converts the last ID that was tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
