/*
 * Binds the activity_idcard layout, which has two required buttons, btn_del and btn_input, under a
 * LinearLayout root. inflate builds the tree, attaches it to a parent only when asked, and hands
 * the root to bind. bind looks up the two buttons in that order and throws on the first one it
 * cannot find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnInput;

  private ActivityIdcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnInput) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnInput = btnInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View rootView) {
    int id;
    // btn_del is searched before btn_input, so if both are missing the error names btn_del.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_input;
      Button btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      // Built only after both lookups return non-null; the cast requires a LinearLayout root.
      return new ActivityIdcardBinding((LinearLayout) rootView, btnDel, btnInput);
    }
    // Names the missing button's resource id in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
