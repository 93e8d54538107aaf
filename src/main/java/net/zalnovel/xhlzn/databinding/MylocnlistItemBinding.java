/*
 * Binds the mylocnlist_item layout, whose root is a LinearLayout. inflate creates the tree and
 * passes its root to bind. bind finds eight descendants: two LinearLayouts, an ImageView and five
 * TextViews. The binding exposes them as final fields, and getRoot returns the root. Any missing
 * descendant makes bind throw instead of returning.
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

public final class MylocnlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by ID below the root, not the root itself, since findChildViewById never
   * matches rootView.
   */
  @NonNull
  public final LinearLayout itemviewLl;

  @NonNull
  public final ImageView ivItemMylockpic;

  @NonNull
  public final LinearLayout llMylockItemDay;

  @NonNull
  public final TextView tvMylockItemDay;

  @NonNull
  public final TextView tvMylockItemName;

  @NonNull
  public final TextView tvMylockItemState;

  @NonNull
  public final TextView tvMylockItemTime;

  @NonNull
  public final TextView tvMylockItemType;

  /**
   * Private; bind calls it only once all eight lookups have returned views, so every field is
   * non-null.
   */
  private MylocnlistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemviewLl,
      @NonNull ImageView ivItemMylockpic, @NonNull LinearLayout llMylockItemDay,
      @NonNull TextView tvMylockItemDay, @NonNull TextView tvMylockItemName,
      @NonNull TextView tvMylockItemState, @NonNull TextView tvMylockItemTime,
      @NonNull TextView tvMylockItemType) {
    this.rootView = rootView;
    this.itemviewLl = itemviewLl;
    this.ivItemMylockpic = ivItemMylockpic;
    this.llMylockItemDay = llMylockItemDay;
    this.tvMylockItemDay = tvMylockItemDay;
    this.tvMylockItemName = tvMylockItemName;
    this.tvMylockItemState = tvMylockItemState;
    this.tvMylockItemTime = tvMylockItemTime;
    this.tvMylockItemType = tvMylockItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylocnlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached, with its layout attributes
    // not yet applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylocnlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the layout root, which bind must
    // receive. When attachToParent is true, the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.mylocnlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylocnlistItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookups follow field order from itemview_ll to tv_mylock_item_type, each setting id before
    // searching. For example, with ll_mylock_item_day and tv_mylock_item_time both missing, the
    // block exits at ll_mylock_item_day, and that is the ID reported.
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

      id = R.id.ll_mylock_item_day;
      LinearLayout llMylockItemDay = ViewBindings.findChildViewById(rootView, id);
      if (llMylockItemDay == null) {
        break missingId;
      }

      id = R.id.tv_mylock_item_day;
      // The result is assigned to a TextView without a type check, so a view of another class
      // under this ID fails with ClassCastException, not the missing-view error.
      TextView tvMylockItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemDay == null) {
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

      id = R.id.tv_mylock_item_type;
      TextView tvMylockItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvMylockItemType == null) {
        break missingId;
      }

      // Reached only after the eighth lookup succeeds; the root must be a LinearLayout for this
      // cast.
      return new MylocnlistItemBinding((LinearLayout) rootView, itemviewLl, ivItemMylockpic,
          llMylockItemDay, tvMylockItemDay, tvMylockItemName, tvMylockItemState, tvMylockItemTime,
          tvMylockItemType);
    }
    // Reached only through a break; id names the first view that was not found, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
