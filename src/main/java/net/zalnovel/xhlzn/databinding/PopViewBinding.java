/*
 * Binds the pop_view layout, whose LinearLayout root holds four TextViews: tvAlways, tvAuto,
 * tvCancel and tvClose. The inflate overloads build the tree and call bind. bind finds each
 * TextView by id in that order and passes them, with the cast root, to the private constructor. A
 * binding exists only with all four views present; otherwise bind throws.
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

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlways;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  private PopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlways,
      @NonNull TextView tvAuto, @NonNull TextView tvCancel, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvAlways = tvAlways;
    this.tvAuto = tvAuto;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and its layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attachment is done separately below, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so when a break happens id names exactly the
    // view that was not found, e.g. tv_auto if tv_always exists but tv_auto does not.
    missingId: {
      id = R.id.tv_always;
      TextView tvAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvAlways == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here.
      return new PopViewBinding((LinearLayout) rootView, tvAlways, tvAuto, tvCancel, tvClose);
    }
    // Converts the failed id to a readable resource name, such as ...:id/tv_close, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
