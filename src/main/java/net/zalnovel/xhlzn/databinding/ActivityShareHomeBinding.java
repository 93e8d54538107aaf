/*
 * Binds the activity_share_home layout, whose LinearLayout root holds two LinearLayouts that this
 * class exposes. Both inflate overloads inflate without attaching, attach on request, and delegate
 * to bind. bind finds the two children in turn, and it throws a NullPointerException naming the
 * first one it cannot find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Immutable holder built only by bind.
 */
public final class ActivityShareHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through the private constructor after a non-null check in bind, as llSuo is too.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llSuo;

  private ActivityShareHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llSuo) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llSuo = llSuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_share_home, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      LinearLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException even when
      // both children were found.
      return new ActivityShareHomeBinding((LinearLayout) rootView, llCamera, llSuo);
    }
    // If ll_camera is absent, ll_suo is never looked up, and the message names
    // "net.zalnovel.xhlzn:id/ll_camera".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
