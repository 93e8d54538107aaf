/*
 * Binds the item_shoptypetitle layout: under a LinearLayout root it finds the item_bottom view and
 * the item_textview text view. inflate creates the tree and passes the root to bind. bind returns
 * a holder with both children as final fields, or throws naming the first ID the layout lacks.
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

public final class ItemShoptypetitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemBottom;

  @NonNull
  public final TextView itemTextview;

  private ItemShoptypetitleBinding(@NonNull LinearLayout rootView, @NonNull View itemBottom,
      @NonNull TextView itemTextview) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemTextview = itemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoptypetitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoptypetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; when attachToParent is true,
    // addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.item_shoptypetitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoptypetitleBinding bind(@NonNull View rootView) {
    int id;
    // item_bottom is searched first, so if both views are absent the message names item_bottom; a
    // missing item_textview alone is reported only after item_bottom is found.
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_textview;
      TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemShoptypetitleBinding((LinearLayout) rootView, itemBottom, itemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
