/*
 * Wraps the activity_exchanggesuccess layout, giving typed access to two TextViews, tvPrice and
 * tvSubmit, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * checks both ids and either constructs the binding or throws NullPointerException naming the
 * missing view.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityExchanggesuccessBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView tvPrice;

  @NotNull
  public final TextView tvSubmit;

  private ActivityExchanggesuccessBinding(@NotNull LinearLayout rootView,
      @NotNull TextView tvPrice, @NotNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityExchanggesuccessBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityExchanggesuccessBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching, when asked for, happens through
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exchanggesuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityExchanggesuccessBinding bind(@NotNull View rootView) {
    int id;
    // tv_price is checked first, so a layout missing both views reports tv_price. The return
    // inside the block is reached only when both lookups succeed.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityExchanggesuccessBinding((LinearLayout) rootView, tvPrice, tvSubmit);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
