/*
 * Binds the pop_view_voice layout so that its root LinearLayout and seven TextViews, six numbered
 * ones and a cancel one, become final fields. Every instance comes from bind, which checks the IDs
 * in field order and stops at the first absent one, so no partly filled binding is ever built. The
 * inflate overloads put inflation and an optional attach in front of bind. The binding keeps
 * references to the inflated views and has no other state.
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

public final class PopViewVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoice1;

  @NonNull
  public final TextView tvVoice2;

  @NonNull
  public final TextView tvVoice3;

  @NonNull
  public final TextView tvVoice4;

  @NonNull
  public final TextView tvVoice5;

  @NonNull
  public final TextView tvVoice6;

  @NonNull
  public final TextView tvVoiceCancel;

  private PopViewVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVoice1,
      @NonNull TextView tvVoice2, @NonNull TextView tvVoice3, @NonNull TextView tvVoice4,
      @NonNull TextView tvVoice5, @NonNull TextView tvVoice6, @NonNull TextView tvVoiceCancel) {
    this.rootView = rootView;
    this.tvVoice1 = tvVoice1;
    this.tvVoice2 = tvVoice2;
    this.tvVoice3 = tvVoice3;
    this.tvVoice4 = tvVoice4;
    this.tvVoice5 = tvVoice5;
    this.tvVoice6 = tvVoice6;
    this.tvVoiceCancel = tvVoiceCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root with no parent and no layout params
    // generated by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach so that it returns the layout root and not the parent. The
    // addView call then attaches the root only when asked, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.pop_view_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_voice_1;
      // findChildViewById searches the views under rootView but not rootView itself, so the root
      // cannot satisfy one of these IDs.
      TextView tvVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice1 == null) {
        break missingId;
      }

      id = R.id.tv_voice_2;
      TextView tvVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice2 == null) {
        break missingId;
      }

      id = R.id.tv_voice_3;
      TextView tvVoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice3 == null) {
        break missingId;
      }

      id = R.id.tv_voice_4;
      TextView tvVoice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice4 == null) {
        break missingId;
      }

      id = R.id.tv_voice_5;
      TextView tvVoice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice5 == null) {
        break missingId;
      }

      id = R.id.tv_voice_6;
      TextView tvVoice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice6 == null) {
        break missingId;
      }

      id = R.id.tv_voice_cancel;
      TextView tvVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another type passed to
      // bind fails here with ClassCastException, even if all seven children exist.
      return new PopViewVoiceBinding((LinearLayout) rootView, tvVoice1, tvVoice2, tvVoice3, tvVoice4,
          tvVoice5, tvVoice6, tvVoiceCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
