/*
 * Holds the inflated dialog_scanview root, a LinearLayout, and its three TextView children
 * tv_again, tv_buyall and tv_cancel. Callers get an instance either from inflate, which builds the
 * layout and optionally adds it to a parent, or from bind on a view that is already inflated; both
 * paths run the same lookups in bind.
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

public final class DialogScanviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBuyall;

  @NonNull
  public final TextView tvCancel;

  private DialogScanviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgain,
      @NonNull TextView tvBuyall, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvBuyall = tvBuyall;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scanview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_again, tv_buyall, tv_cancel and stop at the first null, so if
    // both tv_buyall and tv_cancel were absent, only tv_buyall would be named in the exception.
    missingId: {
      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_buyall;
      TextView tvBuyall = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, even after all three children were found.
      return new DialogScanviewBinding((LinearLayout) rootView, tvAgain, tvBuyall, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
