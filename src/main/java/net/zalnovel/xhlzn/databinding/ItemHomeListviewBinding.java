/*
 * Gives typed access to the nine children of the item_home_listview layout, whose root is a
 * LinearLayout: a nested LinearLayout, itemviewLl, two ImageViews and six TextViews. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves the nine
 * children by ID in a fixed order and builds the binding only when all nine are found. Otherwise
 * it throws a NullPointerException naming the first missing ID, so a layout change that drops or
 * renames one of these IDs fails at bind time.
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

public final class ItemHomeListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemviewLl is a child found by R.id.itemview_ll and is a separate view from rootView; getRoot
   * returns the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout itemviewLl;

  @NonNull
  public final ImageView ivItemMylockpic;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final TextView tvMylockItemLocktype;

  @NonNull
  public final TextView tvMylockItemName;

  @NonNull
  public final TextView tvMylockItemState;

  @NonNull
  public final TextView tvMylockItemTime;

  @NonNull
  public final TextView tvMylockYanbaoTime;

  @NonNull
  public final TextView tvMylockYunfuwu;

  private ItemHomeListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemviewLl, @NonNull ImageView ivItemMylockpic,
      @NonNull ImageView ivOnlineState, @NonNull TextView tvMylockItemLocktype,
      @NonNull TextView tvMylockItemName, @NonNull TextView tvMylockItemState,
      @NonNull TextView tvMylockItemTime, @NonNull TextView tvMylockYanbaoTime,
      @NonNull TextView tvMylockYunfuwu) {
    this.rootView = rootView;
    this.itemviewLl = itemviewLl;
    this.ivItemMylockpic = ivItemMylockpic;
    this.ivOnlineState = ivOnlineState;
    this.tvMylockItemLocktype = tvMylockItemLocktype;
    this.tvMylockItemName = tvMylockItemName;
    this.tvMylockItemState = tvMylockItemState;
    this.tvMylockItemTime = tvMylockItemTime;
    this.tvMylockYanbaoTime = tvMylockYanbaoTime;
    this.tvMylockYunfuwu = tvMylockYunfuwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, since true would make it return the
    // parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.item_home_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run itemview_ll, iv_item_mylockpic, iv_online_state, then the six tv_mylock IDs,
    // stopping at the first null. Example: if tv_mylock_item_state is missing, the first five
    // succeed, id holds R.id.tv_mylock_item_state, and the last three are never checked.
    missingId: {
      id = R.id.itemview_ll;
      LinearLayout itemviewLl = ViewBindings.findChildViewById(rootView, id);
      if (itemviewLl == null) {
        break missingId;
      }

      id = R.id.iv_item_mylockpic;
      ImageView ivItemMylockpic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMylockpic == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_mylock_item_locktype;
      TextView tvMylockItemLocktype = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemLocktype == null) {
        break missingId;
      }

      id = R.id.tv_mylock_item_name;
      TextView tvMylockItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemName == null) {
        break missingId;
      }

      id = R.id.tv_mylock_item_state;
      TextView tvMylockItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemState == null) {
        break missingId;
      }

      id = R.id.tv_mylock_item_time;
      TextView tvMylockItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemTime == null) {
        break missingId;
      }

      id = R.id.tv_mylock_yanbao_time;
      TextView tvMylockYanbaoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockYanbaoTime == null) {
        break missingId;
      }

      id = R.id.tv_mylock_yunfuwu;
      TextView tvMylockYunfuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockYunfuwu == null) {
        break missingId;
      }

      return new ItemHomeListviewBinding((LinearLayout) rootView, itemviewLl, ivItemMylockpic,
          ivOnlineState, tvMylockItemLocktype, tvMylockItemName, tvMylockItemState,
          tvMylockItemTime, tvMylockYanbaoTime, tvMylockYunfuwu);
    }
    // id still holds the ID whose lookup failed; getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
