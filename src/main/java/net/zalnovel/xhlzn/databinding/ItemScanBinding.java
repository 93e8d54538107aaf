/*
 * Binds the item_scan layout, a LinearLayout holding the state_tv, txt_address and txt_name text
 * views. inflate builds the tree and hands the root to bind. bind looks up the three views in that
 * order and either returns a holder exposing them as final fields or throws naming the first
 * missing ID.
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

public final class ItemScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  private ItemScanBinding(@NonNull LinearLayout rootView, @NonNull TextView stateTv,
      @NonNull TextView txtAddress, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.stateTv = stateTv;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout parameters; attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit: any null lookup breaks to the code after
    // it, skipping the constructor, with id set to the ID that failed.
    missingId: {
      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must actually be a
      // LinearLayout or this cast throws ClassCastException.
      return new ItemScanBinding((LinearLayout) rootView, stateTv, txtAddress, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
