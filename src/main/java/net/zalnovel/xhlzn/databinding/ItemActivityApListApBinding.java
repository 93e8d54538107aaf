/*
 * Wraps a one-field list row: a LinearLayout root holding a TextView exposed as tvSsid. The
 * inflate overloads build the row and pass it to bind, which finds that child or throws naming its
 * id.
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

/**
 * @noinspection ALL
 */
public final class ItemActivityApListApBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSsid;

  private ItemActivityApListApBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityApListApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityApListApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the row when the flag is set, and a
    // null parent with the flag set throws.
    View root = inflater.inflate(R.layout.item_activity_ap_list_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityApListApBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a missing child, leaving id set for the error below; with a
    // single lookup, tv_ssid is the only id that can be reported.
    missingId: {
      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemActivityApListApBinding((LinearLayout) rootView, tvSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
