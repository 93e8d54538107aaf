/*
 * Binds the activity_confirmexchange layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and eight TextViews, all exposed as final public fields. Both inflate overloads
 * funnel into bind, which resolves the ten child IDs one after another and passes them to the
 * private constructor, so every instance has all fields non-null. The first ID that cannot be
 * found aborts binding with a NullPointerException naming that ID.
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

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * views under the single root it was built from.
 */
public final class ActivityConfirmexchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShoppic;

  @NonNull
  public final LinearLayout llAddMessage;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendtype;

  @NonNull
  public final TextView tvSubmitExchange;

  @NonNull
  public final TextView tvTitle;

  private ActivityConfirmexchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShoppic, @NonNull LinearLayout llAddMessage,
      @NonNull TextView tvBottomPrice, @NonNull TextView tvDizhi, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSendtype,
      @NonNull TextView tvSubmitExchange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShoppic = ivShoppic;
    this.llAddMessage = llAddMessage;
    this.tvBottomPrice = tvBottomPrice;
    this.tvDizhi = tvDizhi;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSendtype = tvSendtype;
    this.tvSubmitExchange = tvSubmitExchange;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityConfirmexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false for attachment lets the inflater build layout parameters from
    // parent, while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_confirmexchange, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmexchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a check breaks out, id names
    // exactly the view that was missing; with tv_price absent, for instance, the six earlier
    // lookups succeed and the message names tv_price.
    missingId: {
      id = R.id.iv_shoppic;
      ImageView ivShoppic = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppic == null) {
        break missingId;
      }

      id = R.id.ll_add_message;
      LinearLayout llAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAddMessage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sendtype;
      TextView tvSendtype = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtype == null) {
        break missingId;
      }

      id = R.id.tv_submit_exchange;
      TextView tvSubmitExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // still compile but would bind the wrong views.
      return new ActivityConfirmexchangeBinding((LinearLayout) rootView, ivShoppic, llAddMessage,
          tvBottomPrice, tvDizhi, tvName, tvPhone, tvPrice, tvSendtype, tvSubmitExchange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
