/*
 * Binds the pop_view_reply layout, a LinearLayout root holding three TextViews: tvOne,
 * tvReplyCancel and tvTwo. inflate builds the view tree and hands it to bind. bind finds the three
 * views by id in that order and returns a binding only when all are present.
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

public final class PopViewReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvReplyCancel;

  @NonNull
  public final TextView tvTwo;

  private PopViewReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvReplyCancel, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvReplyCancel = tvReplyCancel;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and has no container to resolve its layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewReplyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The order is tv_one, tv_reply_cancel, tv_two; with tv_two as the only missing view, the
    // first two lookups succeed and the exception names tv_two.
    missingId: {
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_reply_cancel;
      TextView tvReplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCancel == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new PopViewReplyBinding((LinearLayout) rootView, tvOne, tvReplyCancel, tvTwo);
    }
    // Turns the id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
