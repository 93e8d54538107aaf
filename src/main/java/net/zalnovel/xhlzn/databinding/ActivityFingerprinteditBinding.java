/*
 * Binds the activity_fingerprintedit layout, giving typed fields for a name input, an image view
 * and two text views. Callers obtain an instance through inflate, which inflates and then calls
 * bind, or through bind directly on an existing root. bind stops at the first absent child and
 * throws, so every constructed binding carries all four views.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityFingerprinteditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvDelete;

  private ActivityFingerprinteditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView phoneDeleteIv, @NonNull TextView tvAddtime, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etName = etName;
    this.phoneDeleteIv = phoneDeleteIv;
    this.tvAddtime = tvAddtime;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprinteditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no parent-derived layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprinteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater does not attach. The conditional addView below
    // handles attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_fingerprintedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprinteditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_name, phone_delete_iv, tv_addtime, tv_delete. For example, if tv_addtime
    // alone is missing, the first two succeed, id becomes R.id.tv_addtime and control jumps
    // straight to the exception.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.phone_delete_iv;
      ImageView phoneDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDeleteIv == null) {
        break missingId;
      }

      id = R.id.tv_addtime;
      TextView tvAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All four views were found when this line runs. The cast requires the root to be a
      // LinearLayout.
      return new ActivityFingerprinteditBinding((LinearLayout) rootView, etName, phoneDeleteIv,
          tvAddtime, tvDelete);
    }
    // Looking up the resource name gives the exception a readable view name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
