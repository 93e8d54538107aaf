/*
 * Binds the fragment_account_country layout, whose LinearLayout root holds a single RecyclerView,
 * to typed fields. The inflate overloads build the view tree and delegate to bind. bind either
 * returns a binding with both views set or throws and names the missing child id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class FragmentAccountCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountryOrRegion;

  private FragmentAccountCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountryOrRegion) {
    this.rootView = rootView;
    this.rvCountryOrRegion = rvCountryOrRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_country, parent, false);
    // attachToParent must be false when parent is null, because addView is called on parent with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCountryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.rv_country_or_region;
      // The generic lookup's result is type-checked at this assignment, so a child with this id
      // that is not a RecyclerView throws ClassCastException instead of reaching the missing-id
      // path.
      RecyclerView rvCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryOrRegion == null) {
        break missingId;
      }

      return new FragmentAccountCountryBinding((LinearLayout) rootView, rvCountryOrRegion);
    }
    // Only one lookup can fail, so the message here always names rv_country_or_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
