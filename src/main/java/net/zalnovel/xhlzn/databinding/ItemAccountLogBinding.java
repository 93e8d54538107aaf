/*
 * Wraps an account-log list row: a LinearLayout root with a nested LinearLayout and three
 * TextViews, each exposed as a final field. Inflating builds the row and calls bind. bind checks
 * the children in a fixed order and constructs the holder only when all four exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
public final class ItemAccountLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvShouhouBg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemAccountLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvShouhouBg,
      @NonNull TextView txtName, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.tvShouhouBg = tvShouhouBg;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attachment waits for the flag; a null parent with
    // the flag set fails at addView.
    View root = inflater.inflate(R.layout.item_account_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is tv_shouhou_bg, txt_name, txt_time, then txt_title. If txt_time and txt_title
    // are both missing, the message names txt_time only.
    missingId: {
      id = R.id.tv_shouhou_bg;
      // The generic lookup casts to LinearLayout at assignment, so a view with this id of another
      // type throws ClassCastException.
      LinearLayout tvShouhouBg = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhouBg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemAccountLogBinding((LinearLayout) rootView, tvShouhouBg, txtName, txtTime,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
