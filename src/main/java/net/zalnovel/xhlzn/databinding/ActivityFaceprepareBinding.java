/*
 * Wraps the activity_faceprepare layout as typed references to two ImageViews and one TextView
 * below a LinearLayout root. inflate builds the views and passes the root to bind. bind resolves
 * each id in turn and either calls the private constructor or throws NullPointerException naming
 * the first id it could not find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityFaceprepareBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView ivFace1;

  @NotNull
  public final TextView tvStar;

  /**
   * Typed as ImageView, so the view at R.id.tv_top must be an ImageView; any other type makes bind
   * fail with ClassCastException instead of the missing-view error.
   */
  @NotNull
  public final ImageView tvTop;

  private ActivityFaceprepareBinding(@NotNull LinearLayout rootView, @NotNull ImageView ivFace1,
      @NotNull TextView tvStar, @NotNull ImageView tvTop) {
    this.rootView = rootView;
    this.ivFace1 = ivFace1;
    this.tvStar = tvStar;
    this.tvTop = tvTop;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityFaceprepareBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityFaceprepareBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachToParent true then uses addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_faceprepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityFaceprepareBinding bind(@NotNull View rootView) {
    int id;
    // Lookups run as iv_face1, tv_star, tv_top; the first null breaks to the throw with id still
    // holding that view's id. If only tv_star is missing, for example, the message names tv_star.
    missingId: {
      id = R.id.iv_face1;
      ImageView ivFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace1 == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ImageView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityFaceprepareBinding((LinearLayout) rootView, ivFace1, tvStar, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
