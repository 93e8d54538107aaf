/*
 * Gives typed access to the single ListView, dialogListview, inside the item_dialog_favorable
 * layout, whose root is a LinearLayout. Inflation passes the root to bind, which looks up the
 * ListView by ID and either builds the binding or throws with the ID's resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ItemDialogFavorableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogListview;

  private ItemDialogFavorableBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogListview) {
    this.rootView = rootView;
    this.dialogListview = dialogListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFavorableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFavorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_dialog_favorable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFavorableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds just one lookup. A null ListView skips the return, and id, already
    // set to R.id.dialog_listview, names it in the message.
    missingId: {
      id = R.id.dialog_listview;
      ListView dialogListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogListview == null) {
        break missingId;
      }

      return new ItemDialogFavorableBinding((LinearLayout) rootView, dialogListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
