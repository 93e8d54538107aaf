/*
 * Turns the activity_idcard_input layout into a typed holder. inflate builds the view tree and
 * passes its root to bind. bind looks up btn_ok and then tv_idcarinput and stores both with the
 * LinearLayout root. The constructor is private and sets each field once, so every instance comes
 * from a bind call that found both views.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityIdcardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvIdcarinput;

  private ActivityIdcardInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvIdcarinput) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvIdcarinput = tvIdcarinput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_idcard_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_idcarinput;
      TextView tvIdcarinput = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcarinput == null) {
        break missingId;
      }

      return new ActivityIdcardInputBinding((LinearLayout) rootView, btnOk, tvIdcarinput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
