/*
 * Binds the activity_menling_yinliang layout, whose LinearLayout root contains two ImageViews and
 * a SeekBar that callers reach through final fields. inflate creates the tree and passes it to
 * bind, which finds each child by id in a fixed order and throws, naming the first id it cannot
 * find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingYinliangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final SeekBar seekbarVoice;

  @NonNull
  public final ImageView voice;

  private ActivityMenlingYinliangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormal, @NonNull SeekBar seekbarVoice, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.ivNormal = ivNormal;
    this.seekbarVoice = seekbarVoice;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingYinliangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingYinliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached. An attachToParent of true then adds it
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_menling_yinliang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingYinliangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // If iv_normal and seekbar_voice are found but voice is not, id still equals R.id.voice and
    // the exception names that view.
    missingId: {
      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.seekbar_voice;
      // A view with this id that is not a SeekBar fails with ClassCastException on assignment, not
      // with the missing-view exception.
      SeekBar seekbarVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVoice == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      return new ActivityMenlingYinliangBinding((LinearLayout) rootView, ivNormal, seekbarVoice,
          voice);
    }
    // The resource name comes from the root's Resources, so the message shows the entry name
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
