/*
 * Holds only a root view for the live-input layout; there are no child fields, so bind does no
 * lookups and accepts any non-null view as the root.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.zalnovel.xhlzn.R;

/**
 * @noinspection ALL
 */
public final class IlrViewLiveInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IlrViewLiveInputBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout into parent, and bind then receives parent
    // itself, so getRoot returns the caller's container rather than a new view.
    inflater.inflate(R.layout.ilr_view_live_input, parent);
    return bind(parent);
  }

  @NonNull
  public static IlrViewLiveInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new IlrViewLiveInputBinding(rootView);
  }
}
