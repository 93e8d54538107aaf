/*
 * Binds the item_myyanbaolist layout. bind finds an image and three text views under a
 * LinearLayout root and stores them for callers, failing fast with the name of the first absent
 * id. The inflate overloads build the layout and then reuse bind.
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
 * Constructed only by bind, so each field is non-null from the start and never reassigned.
 */
public final class ItemMyyanbaolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView tvDaoqishijian;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvXinghao;

  private ItemMyyanbaolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView tvDaoqishijian, @NonNull TextView tvFn, @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.tvDaoqishijian = tvDaoqishijian;
    this.tvFn = tvFn;
    this.tvXinghao = tvXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyyanbaolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyyanbaolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new root. The optional attach happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_myyanbaolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyyanbaolistBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Lookups run item_iv, tv_daoqishijian, tv_fn, tv_xinghao, and a break skips the rest.
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.tv_daoqishijian;
      TextView tvDaoqishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoqishijian == null) {
        break missingId;
      }

      id = R.id.tv_fn;
      TextView tvFn = ViewBindings.findChildViewById(rootView, id);
      if (tvFn == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws a ClassCastException
      // here.
      return new ItemMyyanbaolistBinding((LinearLayout) rootView, itemIv, tvDaoqishijian, tvFn,
          tvXinghao);
    }
    // For example, a layout lacking tv_fn leaves id at R.id.tv_fn, so the message names tv_fn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
