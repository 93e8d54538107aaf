/*
 * Binds the activity_buylock layout: a LinearLayout root and eleven TextView children, each
 * exposed as a public final field. inflate creates the view tree and passes the root to bind; bind
 * looks up the eleven ids one at a time and calls the private constructor only when all are
 * present, so callers can use any field without a null check. A missing id ends binding with a
 * NullPointerException naming that id.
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

public final class ActivityBuylockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final TextView tvBlooth;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOutinTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTestlock;

  /**
   * Since all eleven children are TextViews, the compiler cannot catch a mismatch in argument
   * order between bind and this constructor; this order must match the call at the end of bind or
   * views land in the wrong fields.
   */
  private ActivityBuylockBinding(@NonNull LinearLayout rootView, @NonNull TextView textGopay,
      @NonNull TextView tvBlooth, @NonNull TextView tvDevType, @NonNull TextView tvFrom,
      @NonNull TextView tvId, @NonNull TextView tvOutinTime, @NonNull TextView tvPrice,
      @NonNull TextView tvSn, @NonNull TextView tvState, @NonNull TextView tvSupport,
      @NonNull TextView tvTestlock) {
    this.rootView = rootView;
    this.textGopay = textGopay;
    this.tvBlooth = tvBlooth;
    this.tvDevType = tvDevType;
    this.tvFrom = tvFrom;
    this.tvId = tvId;
    this.tvOutinTime = tvOutinTime;
    this.tvPrice = tvPrice;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvSupport = tvSupport;
    this.tvTestlock = tvTestlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuylockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuylockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns the root view, not the parent.
    View root = inflater.inflate(R.layout.activity_buylock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuylockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Eleven lookups run from text_gopay to tv_testlock; with tv_id and tv_sn both missing, the
    // break comes at tv_id, the earlier of the two.
    missingId: {
      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.tv_blooth;
      TextView tvBlooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBlooth == null) {
        break missingId;
      }

      id = R.id.tv_dev_type;
      TextView tvDevType = ViewBindings.findChildViewById(rootView, id);
      if (tvDevType == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_outin_time;
      TextView tvOutinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutinTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_testlock;
      TextView tvTestlock = ViewBindings.findChildViewById(rootView, id);
      if (tvTestlock == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBuylockBinding((LinearLayout) rootView, textGopay, tvBlooth, tvDevType,
          tvFrom, tvId, tvOutinTime, tvPrice, tvSn, tvState, tvSupport, tvTestlock);
    }
    // id holds the failed lookup's id; getResourceName turns it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
