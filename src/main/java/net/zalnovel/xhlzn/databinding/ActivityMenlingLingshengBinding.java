/*
 * Binds the activity_menling_lingsheng layout, whose LinearLayout root must contain one
 * RecyclerView with id rv_bell. inflate creates the tree and passes it to bind, which looks up
 * that view and throws a NullPointerException naming rv_bell if it is absent.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingLingshengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns. Callers still have to set its layout manager and adapter, because
   * this class assigns neither.
   */
  @NonNull
  public final RecyclerView rvBell;

  private ActivityMenlingLingshengBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBell) {
    this.rootView = rootView;
    this.rvBell = rvBell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingLingshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingLingshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menling_lingsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingLingshengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the failure path below can report rv_bell by its
      // resource name.
      id = R.id.rv_bell;
      RecyclerView rvBell = ViewBindings.findChildViewById(rootView, id);
      if (rvBell == null) {
        break missingId;
      }

      return new ActivityMenlingLingshengBinding((LinearLayout) rootView, rvBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
