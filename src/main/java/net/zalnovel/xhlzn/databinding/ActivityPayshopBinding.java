/*
 * Holds typed references to the thirteen required views of activity_payshop: an ImageView, two
 * LinearLayouts and ten TextViews. Every instance is created through bind, called either directly
 * or from inflate. bind calls the private constructor only once every id has resolved. The checks
 * follow field declaration order, so when several views are absent the exception names the
 * earliest one, starting with iv_shoppic. After construction the binding never changes, and it
 * neither reads nor writes view contents.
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

public final class ActivityPayshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShoppic;

  @NonNull
  public final LinearLayout llAddMessage;

  @NonNull
  public final LinearLayout llNoadd;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmitExchange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYoufei;

  /**
   * Fourteen parameters: the root followed by the thirteen children, in the order bind passes
   * them.
   */
  private ActivityPayshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShoppic,
      @NonNull LinearLayout llAddMessage, @NonNull LinearLayout llNoadd,
      @NonNull TextView tvBottomPrice, @NonNull TextView tvDizhi, @NonNull TextView tvGuige,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmitExchange, @NonNull TextView tvTitle,
      @NonNull TextView tvYoufei) {
    // The fields are final and assigned once here, so the references never change during the
    // binding's life.
    this.rootView = rootView;
    this.ivShoppic = ivShoppic;
    this.llAddMessage = llAddMessage;
    this.llNoadd = llNoadd;
    this.tvBottomPrice = tvBottomPrice;
    this.tvDizhi = tvDizhi;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSubmitExchange = tvSubmitExchange;
    this.tvTitle = tvTitle;
    this.tvYoufei = tvYoufei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is always the layout's root, which bind
    // and the LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.activity_payshop, parent, false);
    // When attaching, the parent gets the root only after inflation, so the binding sees the same
    // tree whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayshopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaks inside this block jump past the return to the exception code, which keeps one error
    // path for all thirteen lookups.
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

      id = R.id.ll_noadd;
      LinearLayout llNoadd = ViewBindings.findChildViewById(rootView, id);
      if (llNoadd == null) {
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

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tv_youfei;
      TextView tvYoufei = ViewBindings.findChildViewById(rootView, id);
      if (tvYoufei == null) {
        break missingId;
      }

      // Only a full set of thirteen non-null views reaches this line, which is why the constructor
      // can take them all as non-null.
      return new ActivityPayshopBinding((LinearLayout) rootView, ivShoppic, llAddMessage, llNoadd,
          tvBottomPrice, tvDizhi, tvGuige, tvName, tvNumber, tvPhone, tvPrice, tvSubmitExchange,
          tvTitle, tvYoufei);
    }
    // For example, with iv_shoppic and ll_add_message present but ll_noadd absent, the third
    // lookup breaks out. id is then R.id.ll_noadd, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
