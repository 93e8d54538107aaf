/*
 * Binds the item_shareuserlist layout, a LinearLayout root with the tv_share_cancel and
 * tv_share_phone text views. inflate builds the tree and hands the root to bind. bind finds both
 * views, returns a holder with them as final fields, and throws naming the first ID it could not
 * find.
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

public final class ItemShareuserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvSharePhone;

  private ItemShareuserlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareCancel, @NonNull TextView tvSharePhone) {
    this.rootView = rootView;
    this.tvShareCancel = tvShareCancel;
    this.tvSharePhone = tvSharePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareuserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareuserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only contributes layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_shareuserlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareuserlistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one exit: a null result breaks out with id set to that view's ID, and the
    // constructor below is skipped.
    missingId: {
      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_phone;
      TextView tvSharePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePhone == null) {
        break missingId;
      }

      // Reached only with both text views present; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemShareuserlistBinding((LinearLayout) rootView, tvShareCancel, tvSharePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
