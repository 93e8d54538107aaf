/*
 * Gives typed access to the activity_esp_edit_name layout: an editable name field and a
 * tvMaoyanIdValue text under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which confirms that both children exist before creating the binding.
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

public final class ActivityEspEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvMaoyanIdValue;

  /**
   * The constructor is private, so instances exist only after bind's checks. Both arguments are
   * known to be non-null when it runs.
   */
  private ActivityEspEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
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
  public static ActivityEspEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEspEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The activity_esp_edit_name layout must have a LinearLayout root, because bind casts the root
    // to that type.
    View root = inflater.inflate(R.layout.activity_esp_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEspEditNameBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityEspEditNameBinding((LinearLayout) rootView, etName, tvMaoyanIdValue);
    }
    // If etName is present but tvMaoyanIdValue is absent, id is R.id.tv_maoyan_id_value here, and
    // the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
