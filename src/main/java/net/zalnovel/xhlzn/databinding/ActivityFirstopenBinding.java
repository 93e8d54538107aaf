/*
 * Binds the activity_firstopen layout, exposing an image and a ViewPager under a LinearLayout
 * root. Both inflate overloads feed bind. bind verifies each child exists before construction, so
 * a returned instance has both views set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;

public final class ActivityFirstopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagFirstBottom;

  @NonNull
  public final ViewPager viewpager;

  private ActivityFirstopenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagFirstBottom, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imagFirstBottom = imagFirstBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstopenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is not attached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view cannot end up added twice. Callers passing
    // attachToParent true must give a non-null parent.
    View root = inflater.inflate(R.layout.activity_firstopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstopenBinding bind(@NonNull View rootView) {
    int id;
    // imag_first_bottom is looked up before viewpager. The break leaves id at whichever was
    // missing first, so if both are absent the message names imag_first_bottom.
    missingId: {
      id = R.id.imag_first_bottom;
      ImageView imagFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (imagFirstBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is assigned to a ViewPager variable, so a view with this id of an unrelated
      // type would fail with ClassCastException rather than null.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The binding is reached only after both lookups succeed. The root must be a LinearLayout
      // for the cast to hold.
      return new ActivityFirstopenBinding((LinearLayout) rootView, imagFirstBottom, viewpager);
    }
    // The failing id is converted to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
