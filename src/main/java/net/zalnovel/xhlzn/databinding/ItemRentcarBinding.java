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

public final class ItemRentcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextBottom;

  @NonNull
  public final TextView itemTextCenter;

  @NonNull
  public final TextView itemTextTop;

  @NonNull
  public final LinearLayout llItemPackagecar;

  @NonNull
  public final TextView oldDollor;

  @NonNull
  public final TextView textDollor;

  private ItemRentcarBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTextBottom,
      @NonNull TextView itemTextCenter, @NonNull TextView itemTextTop,
      @NonNull LinearLayout llItemPackagecar, @NonNull TextView oldDollor,
      @NonNull TextView textDollor) {
    this.rootView = rootView;
    this.itemTextBottom = itemTextBottom;
    this.itemTextCenter = itemTextCenter;
    this.itemTextTop = itemTextTop;
    this.llItemPackagecar = llItemPackagecar;
    this.oldDollor = oldDollor;
    this.textDollor = textDollor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true,
    // parent.addView does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rentcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentcarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if only text_dollor is absent, the first five lookups succeed
    // and the message names text_dollor.
    missingId: {
      id = R.id.item_text_bottom;
      TextView itemTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemTextBottom == null) {
        break missingId;
      }

      id = R.id.item_text_center;
      TextView itemTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemTextCenter == null) {
        break missingId;
      }

      id = R.id.item_text_top;
      TextView itemTextTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTop == null) {
        break missingId;
      }

      id = R.id.ll_item_packagecar;
      LinearLayout llItemPackagecar = ViewBindings.findChildViewById(rootView, id);
      if (llItemPackagecar == null) {
        break missingId;
      }

      id = R.id.old_dollor;
      TextView oldDollor = ViewBindings.findChildViewById(rootView, id);
      if (oldDollor == null) {
        break missingId;
      }

      id = R.id.text_dollor;
      TextView textDollor = ViewBindings.findChildViewById(rootView, id);
      if (textDollor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemRentcarBinding((LinearLayout) rootView, itemTextBottom, itemTextCenter,
          itemTextTop, llItemPackagecar, oldDollor, textDollor);
    }
    // Reached only through a break above; the numeric ID is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
