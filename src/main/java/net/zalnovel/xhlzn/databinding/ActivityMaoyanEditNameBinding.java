/*
 * Binds the root LinearLayout of activity_maoyan_edit_name, an EditText and a TextView. bind looks
 * up et_name, then tv_maoyan_id_value, and throws with the name of the first one that is absent.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMaoyanEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvMaoyanIdValue;

  private ActivityMaoyanEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvMaoyanIdValue) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvMaoyanIdValue = tvMaoyanIdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaoyanEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaoyanEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maoyan_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaoyanEditNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // If both views are missing, only et_name is reported, since it is checked first.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_maoyan_id_value;
      TextView tvMaoyanIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoyanIdValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after both
      // children were found.
      return new ActivityMaoyanEditNameBinding((LinearLayout) rootView, etName, tvMaoyanIdValue);
    }
    // getResourceName yields the "package:type/entry" name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
