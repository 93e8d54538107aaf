/*
 * Wraps a bell list row: a LinearLayout root holding an ImageView and a TextView, plus llRoot,
 * which refers to that same root. Inflation builds the row and passes it to bind. bind finds the
 * icon and the name view, or throws naming the first one missing.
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
 * @noinspection ALL
 */
public final class ItemBellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBellIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBellName;

  private ItemBellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBellIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvBellName) {
    this.rootView = rootView;
    this.ivBellIcon = ivBellIcon;
    this.llRoot = llRoot;
    this.tvBellName = tvBellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout params only; the addView below attaches the row when asked and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bell_icon;
      ImageView ivBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBellIcon == null) {
        break missingId;
      }

      // llRoot is the root itself, not a lookup, so it can never be missing; llRoot and getRoot
      // return the same object.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The name view is checked after the icon, so if both are absent only iv_bell_icon is
      // reported.
      id = R.id.tv_bell_name;
      TextView tvBellName = ViewBindings.findChildViewById(rootView, id);
      if (tvBellName == null) {
        break missingId;
      }

      return new ItemBellBinding((LinearLayout) rootView, ivBellIcon, llRoot, tvBellName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
