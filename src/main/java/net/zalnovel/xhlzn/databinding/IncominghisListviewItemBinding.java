/*
 * Wraps a list-row layout whose LinearLayout root holds six TextViews, each exposed as a final
 * field. The inflate overloads build the row and pass its root to bind. bind looks up the six
 * children in a fixed order and either builds the holder or throws, naming the first id it could
 * not find. The fields are set once in the private constructor, so a binding always refers to the
 * one row tree it was bound to.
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

/**
 * @noinspection ALL
 */
public final class IncominghisListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemThoseLeft;

  @NonNull
  public final TextView itemThoseRight;

  @NonNull
  public final TextView itemTvBottom;

  @NonNull
  public final TextView itemTvFn;

  @NonNull
  public final TextView itemTvLockType;

  @NonNull
  public final TextView itemTvSn;

  private IncominghisListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemThoseLeft, @NonNull TextView itemThoseRight,
      @NonNull TextView itemTvBottom, @NonNull TextView itemTvFn, @NonNull TextView itemTvLockType,
      @NonNull TextView itemTvSn) {
    this.rootView = rootView;
    this.itemThoseLeft = itemThoseLeft;
    this.itemThoseRight = itemThoseRight;
    this.itemTvBottom = itemTvBottom;
    this.itemTvFn = itemTvFn;
    this.itemTvLockType = itemTvLockType;
    this.itemTvSn = itemTvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncominghisListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation for callers such as list adapters that attach the row themselves; it
    // returns the same result as passing a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncominghisListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens in the addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.incominghis_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncominghisListviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before it searches, so after a break id still holds the failed
    // lookup. For example, if item_tv_fn is absent, the first three lookups succeed and the
    // message names item_tv_fn, not any later id.
    missingId: {
      id = R.id.item_those_left;
      TextView itemThoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemThoseLeft == null) {
        break missingId;
      }

      id = R.id.item_those_right;
      TextView itemThoseRight = ViewBindings.findChildViewById(rootView, id);
      if (itemThoseRight == null) {
        break missingId;
      }

      id = R.id.item_tv_bottom;
      TextView itemTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBottom == null) {
        break missingId;
      }

      id = R.id.item_tv_fn;
      TextView itemTvFn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFn == null) {
        break missingId;
      }

      id = R.id.item_tv_lock_type;
      TextView itemTvLockType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLockType == null) {
        break missingId;
      }

      id = R.id.item_tv_sn;
      TextView itemTvSn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all six children were found.
      return new IncominghisListviewItemBinding((LinearLayout) rootView, itemThoseLeft,
          itemThoseRight, itemTvBottom, itemTvFn, itemTvLockType, itemTvSn);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
