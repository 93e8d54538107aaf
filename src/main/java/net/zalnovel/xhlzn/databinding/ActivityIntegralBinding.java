/*
 * Binds the activity_integral layout: a LinearLayout root with six TextViews (text_gopay,
 * title_center, title_right, tv_contactus, tv_exchangelist, tv_yue, tv_yuenotice are TextViews;
 * title_back is an ImageView), eight views in all. inflate builds the tree and hands its root to
 * bind. bind checks every id in field order and either returns a fully populated holder or throws
 * naming the first absent view. Nothing is shared between instances; each holds references only
 * into the tree it was bound to.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvContactus;

  @NonNull
  public final TextView tvExchangelist;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYuenotice;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * succeeded; that is what lets every field be declared non-null.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView textGopay,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull TextView titleRight,
      @NonNull TextView tvContactus, @NonNull TextView tvExchangelist, @NonNull TextView tvYue,
      @NonNull TextView tvYuenotice) {
    this.rootView = rootView;
    this.textGopay = textGopay;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvContactus = tvContactus;
    this.tvExchangelist = tvExchangelist;
    this.tvYue = tvYue;
    this.tvYuenotice = tvYuenotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run from text_gopay to tv_yuenotice, and the first null ends the block.
    // For example, a layout lacking title_right but also tv_yue stops at title_right, with id set
    // to R.id.title_right, and tv_yue is never searched.
    missingId: {
      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_contactus;
      TextView tvContactus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactus == null) {
        break missingId;
      }

      id = R.id.tv_exchangelist;
      TextView tvExchangelist = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangelist == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yuenotice;
      TextView tvYuenotice = ViewBindings.findChildViewById(rootView, id);
      if (tvYuenotice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // eight children were found.
      return new ActivityIntegralBinding((LinearLayout) rootView, textGopay, titleBack, titleCenter,
          titleRight, tvContactus, tvExchangelist, tvYue, tvYuenotice);
    }
    // Reached only by a break, so id always names a view that findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
