/*
 * Gives typed access to the item_check_result layout: a LinearLayout root holding one ImageView,
 * ivState, and three TextViews. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds the four children by ID in order and constructs the binding only when each one
 * exists, otherwise throwing a NullPointerException that names the first missing ID.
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

public final class ItemCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  private ItemCheckResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvContent, @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_result, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_state, tv_content, tv_suggest, tv_title and stop at the first
    // null. Example: with all but tv_suggest present, id ends as R.id.tv_suggest and tv_title is
    // not checked.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCheckResultBinding((LinearLayout) rootView, ivState, tvContent, tvSuggest,
          tvTitle);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
