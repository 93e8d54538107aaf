/*
 * Binds the pop_view_push layout: a LinearLayout root with a tvCancel TextView and four TextViews
 * named tvPushOne, tvPushFive, tvPushTen and tvPushThirty. Both inflate overloads route through
 * bind. bind resolves all five ids before constructing the binding. The first missing id ends the
 * lookup and is reported in a NullPointerException.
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

public final class PopViewPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPushFive;

  @NonNull
  public final TextView tvPushOne;

  @NonNull
  public final TextView tvPushTen;

  @NonNull
  public final TextView tvPushThirty;

  private PopViewPushBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPushFive, @NonNull TextView tvPushOne, @NonNull TextView tvPushTen,
      @NonNull TextView tvPushThirty) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPushFive = tvPushFive;
    this.tvPushOne = tvPushOne;
    this.tvPushTen = tvPushTen;
    this.tvPushThirty = tvPushThirty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and its layout_* attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; attaching is done on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewPushBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field name order, not numeric order: tv_cancel, tv_push_five, tv_push_one,
    // tv_push_ten, tv_push_thirty. If tv_push_one and tv_push_five were both missing, tv_push_five
    // would be reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_push_five;
      TextView tvPushFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPushFive == null) {
        break missingId;
      }

      id = R.id.tv_push_one;
      TextView tvPushOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPushOne == null) {
        break missingId;
      }

      id = R.id.tv_push_ten;
      TextView tvPushTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTen == null) {
        break missingId;
      }

      id = R.id.tv_push_thirty;
      TextView tvPushThirty = ViewBindings.findChildViewById(rootView, id);
      if (tvPushThirty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PopViewPushBinding((LinearLayout) rootView, tvCancel, tvPushFive, tvPushOne,
          tvPushTen, tvPushThirty);
    }
    // Only reached via a break, so id holds the single view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
