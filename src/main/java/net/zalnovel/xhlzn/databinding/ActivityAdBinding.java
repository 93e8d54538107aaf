/*
 * Binds the activity_ad layout to three fields: an ImageView, a RelativeLayout and a TextView.
 * inflate creates the views from the layout and passes the root to bind. bind looks up iv_ad,
 * rl_banner and tv_tiaoguo in that order and wraps them with the root, which must be a
 * LinearLayout. If any lookup comes back null, bind throws a NullPointerException naming the first
 * missing id.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvTiaoguo;

  private ActivityAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvTiaoguo) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.rlBanner = rlBanner;
    this.tvTiaoguo = tvTiaoguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; addView on the next
    // lines attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Check order decides the reported id. If rl_banner and tv_tiaoguo are both absent, id holds
      // rl_banner's value at the break, so the message names rl_banner.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_tiaoguo;
      TextView tvTiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaoguo == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-LinearLayout root
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityAdBinding((LinearLayout) rootView, ivAd, rlBanner, tvTiaoguo);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
