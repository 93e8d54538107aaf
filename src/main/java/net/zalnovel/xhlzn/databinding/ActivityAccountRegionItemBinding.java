/*
 * Binds the activity_account_region_item layout, whose root is a RelativeLayout, to the root plus
 * two TextViews under the ids tv_code and tv_name. inflate builds the views and passes the root to
 * bind. bind first casts the root to fill mContainer, then looks up the two TextViews and stops at
 * the first one that is absent. getRoot() and mContainer therefore return the same view.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityAccountRegionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ActivityAccountRegionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mContainer, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    RelativeLayout mContainer = (RelativeLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException even when both TextViews are present.
    int id;
    missingId: {
      // tv_code is checked before tv_name, so when both are absent the message names tv_code.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first two arguments are the same RelativeLayout: one backs getRoot() and the other is
      // the public mContainer field.
      return new ActivityAccountRegionItemBinding((RelativeLayout) rootView, mContainer, tvCode,
          tvName);
    }
    // Reached only through a break, with id holding the lookup that returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
