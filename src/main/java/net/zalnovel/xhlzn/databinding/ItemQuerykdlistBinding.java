/*
 * Holds typed references to the four children of an inflated item_querykdlist layout, under a
 * LinearLayout root. bind finds them by id in a fixed order and throws on the first absent one.
 * The inflate overloads inflate the layout and then call bind, so both routes apply the same
 * check.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Built only by bind through the private constructor, and every field is final and non-null.
 */
public final class ItemQuerykdlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpresSpot;

  @NonNull
  public final TextView tvExpressText;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * Kept as a plain View, so any widget with id view_top_line is accepted.
   */
  @NonNull
  public final View viewTopLine;

  private ItemQuerykdlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpresSpot,
      @NonNull TextView tvExpressText, @NonNull TextView tvExpressTime,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivExpresSpot = ivExpresSpot;
    this.tvExpressText = tvExpressText;
    this.tvExpressTime = tvExpressTime;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerykdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerykdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the call still
    // returns the new root. Attaching happens next and fails with a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.item_querykdlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerykdlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_expres_spot;
      ImageView ivExpresSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivExpresSpot == null) {
        break missingId;
      }

      id = R.id.tv_express_text;
      TextView tvExpressText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressText == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root cast throws a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemQuerykdlistBinding((LinearLayout) rootView, ivExpresSpot, tvExpressText,
          tvExpressTime, viewTopLine);
    }
    // For example, a missing tv_express_time leaves id at R.id.tv_express_time, and view_top_line
    // is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
