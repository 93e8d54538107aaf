/*
 * Binds the payview layout, a LinearLayout root containing two LinearLayouts, llAlipay and
 * llWexpay. inflate builds the tree and passes it to bind. bind looks up ll_alipay and then
 * ll_wexpay, and creates the binding only if both exist.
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

public final class PayviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWexpay;

  private PayviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWexpay) {
    this.rootView = rootView;
    this.llAlipay = llAlipay;
    this.llWexpay = llWexpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand on the following lines, so parent is used here only for
    // layout params and must be non-null if the flag is true.
    View root = inflater.inflate(R.layout.payview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // If neither container exists, only ll_alipay is reported, since it is looked up first and
    // breaks out immediately.
    missingId: {
      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wexpay;
      LinearLayout llWexpay = ViewBindings.findChildViewById(rootView, id);
      if (llWexpay == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type raises
      // ClassCastException.
      return new PayviewBinding((LinearLayout) rootView, llAlipay, llWexpay);
    }
    // Reached only after a failed lookup, so the name comes from the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
