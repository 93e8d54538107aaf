/*
 * Wraps a list row with a LinearLayout root and one TextView exposed as tvFlow. Inflation builds
 * the row and hands it to bind. bind either finds tv_flow below the root and constructs the
 * holder, or throws with that id's resource name.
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

/**
 * @noinspection ALL
 */
public final class ItemAddFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private ItemAddFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used for layout params, then attached only when attachToParent
    // is true; a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_add_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFlowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return, so the code after it runs only when
    // tv_flow is absent.
    missingId: {
      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws here.
      return new ItemAddFlowBinding((LinearLayout) rootView, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
