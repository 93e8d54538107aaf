/*
 * Binds the fragment_function layout, a LinearLayout root with two LinearLayout children, to typed
 * fields. inflate builds the tree and delegates to bind. bind looks up ll_saomaruku before
 * ll_shouqianmaiduan and constructs the binding only when both exist.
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

public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSaomaruku;

  @NonNull
  public final LinearLayout llShouqianmaiduan;

  private FragmentFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSaomaruku, @NonNull LinearLayout llShouqianmaiduan) {
    this.rootView = rootView;
    this.llSaomaruku = llSaomaruku;
    this.llShouqianmaiduan = llShouqianmaiduan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ll_saomaruku;
      LinearLayout llSaomaruku = ViewBindings.findChildViewById(rootView, id);
      if (llSaomaruku == null) {
        break missingId;
      }

      id = R.id.ll_shouqianmaiduan;
      LinearLayout llShouqianmaiduan = ViewBindings.findChildViewById(rootView, id);
      if (llShouqianmaiduan == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFunctionBinding((LinearLayout) rootView, llSaomaruku, llShouqianmaiduan);
    }
    // When both children are missing, only ll_saomaruku is reported, because the search stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
