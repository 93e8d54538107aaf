/*
 * Binds R.layout.activity_addserviceinfo to eight required views, two of them ImageViews and six
 * TextViews, under a LinearLayout root. inflate creates the tree, optionally adds it to a parent,
 * and then calls bind. bind finds each child by ID in declaration order, leaves the labeled block
 * at the first absent one, and throws with that ID's name. Only a complete set of views reaches
 * the private constructor, so no field of an instance is null.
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
 * Final holder of view references, with no other state.
 */
public final class ActivityAddserviceinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type fixes the layout's top element as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomYanbaotiaokuan;

  @NonNull
  public final ImageView changtu;

  @NonNull
  public final ImageView ivLockpic;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvZbEndtime;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityAddserviceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomYanbaotiaokuan, @NonNull ImageView changtu,
      @NonNull ImageView ivLockpic, @NonNull TextView tvBuyyanbao, @NonNull TextView tvFn,
      @NonNull TextView tvOther, @NonNull TextView tvXinghao, @NonNull TextView tvZbEndtime) {
    this.rootView = rootView;
    this.bottomYanbaotiaokuan = bottomYanbaotiaokuan;
    this.changtu = changtu;
    this.ivLockpic = ivLockpic;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvFn = tvFn;
    this.tvOther = tvOther;
    this.tvXinghao = tvXinghao;
    this.tvZbEndtime = tvZbEndtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddserviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, suited to a content view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddserviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to the parent without
    // adding it.
    View root = inflater.inflate(R.layout.activity_addserviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_lockpic is missing, bottom_yanbaotiaokuan and changtu are found first, id stays
   * at R.id.iv_lockpic, and the message names that entry.
   */
  @NonNull
  public static ActivityAddserviceinfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it at the ID that failed.
    int id;
    missingId: {
      id = R.id.bottom_yanbaotiaokuan;
      // findChildViewById returns null when no descendant of rootView has the ID, which triggers
      // the break.
      TextView bottomYanbaotiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (bottomYanbaotiaokuan == null) {
        break missingId;
      }

      id = R.id.changtu;
      ImageView changtu = ViewBindings.findChildViewById(rootView, id);
      if (changtu == null) {
        break missingId;
      }

      id = R.id.iv_lockpic;
      ImageView ivLockpic = ViewBindings.findChildViewById(rootView, id);
      if (ivLockpic == null) {
        break missingId;
      }

      id = R.id.tv_buyyanbao;
      TextView tvBuyyanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyyanbao == null) {
        break missingId;
      }

      id = R.id.tv_fn;
      TextView tvFn = ViewBindings.findChildViewById(rootView, id);
      if (tvFn == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zb_endtime;
      TextView tvZbEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvZbEndtime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new ActivityAddserviceinfoBinding((LinearLayout) rootView, bottomYanbaotiaokuan,
          changtu, ivLockpic, tvBuyyanbao, tvFn, tvOther, tvXinghao, tvZbEndtime);
    }
    // Only the first missing ID is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
