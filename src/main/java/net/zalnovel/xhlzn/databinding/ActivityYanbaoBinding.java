/*
 * Wraps the view tree inflated from layout activity_yanbao and exposes twenty of its descendants
 * as typed, final fields. Either inflate overload builds the tree and hands it to bind. bind looks
 * up every required view by id and only then calls the private constructor, so a returned object
 * never holds a null field. If any id is not found, bind throws a NullPointerException naming that
 * id instead of returning a partial object. Nothing is shared between instances, and each call
 * builds a new binding over the given root.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

/**
 * Instances are immutable holders: all state is set once in the constructor, and the class cannot
 * be subclassed.
 */
public final class ActivityYanbaoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the public view fields directly; none is reassigned after construction.
   */
  @NonNull
  public final CheckBox checkboxcYanbao;

  /**
   * If the view with id gv_ybselect is of another class, the assignment in bind throws
   * ClassCastException, because the lookup's generic result is cast to myGridView there.
   */
  @NonNull
  public final myGridView gvYbselect;

  @NonNull
  public final ImageView ivYanbao;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final TextView textSumPrice;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvBle;

  @NonNull
  public final TextView tvGuobao;

  @NonNull
  public final TextView tvJihuo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYanbaoXieyi;

  @NonNull
  public final TextView tvYujiEndtime;

  @NonNull
  public final TextView tvZhibao;

  /**
   * Private, so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private ActivityYanbaoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxcYanbao, @NonNull myGridView gvYbselect, @NonNull ImageView ivYanbao,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llXieyi,
      @NonNull RelativeLayout mTitleBar, @NonNull TextView textGopay, @NonNull TextView textSumPrice,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull TextView titleRight,
      @NonNull TextView tvBle, @NonNull TextView tvGuobao, @NonNull TextView tvJihuo,
      @NonNull TextView tvName, @NonNull TextView tvNotice, @NonNull TextView tvTip,
      @NonNull TextView tvYanbaoXieyi, @NonNull TextView tvYujiEndtime, @NonNull TextView tvZhibao) {
    this.rootView = rootView;
    this.checkboxcYanbao = checkboxcYanbao;
    this.gvYbselect = gvYbselect;
    this.ivYanbao = ivYanbao;
    this.llBottom = llBottom;
    this.llXieyi = llXieyi;
    this.mTitleBar = mTitleBar;
    this.textGopay = textGopay;
    this.textSumPrice = textSumPrice;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvBle = tvBle;
    this.tvGuobao = tvGuobao;
    this.tvJihuo = tvJihuo;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvTip = tvTip;
    this.tvYanbaoXieyi = tvYanbaoXieyi;
    this.tvYujiEndtime = tvYujiEndtime;
    this.tvZhibao = tvZhibao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityYanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root-level layout attributes get no container to build layout parameters
    // from, and false means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always requested as false here and done by addView below, so the inflater
    // returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_yanbao, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanbaoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left by a break it still holds the id that was
    // not found.
    int id;
    // Every successful path returns from inside this labeled block; the lines after it run only
    // after a break, that is, only when a lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both tv_tip and tv_zhibao were
      // absent, only tv_tip would be reported, because it is checked earlier.
      id = R.id.checkboxc_yanbao;
      CheckBox checkboxcYanbao = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcYanbao == null) {
        break missingId;
      }

      id = R.id.gv_ybselect;
      myGridView gvYbselect = ViewBindings.findChildViewById(rootView, id);
      if (gvYbselect == null) {
        break missingId;
      }

      id = R.id.iv_yanbao;
      ImageView ivYanbao = ViewBindings.findChildViewById(rootView, id);
      if (ivYanbao == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.text_sum_price;
      TextView textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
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

      id = R.id.tv_ble;
      TextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tv_guobao;
      TextView tvGuobao = ViewBindings.findChildViewById(rootView, id);
      if (tvGuobao == null) {
        break missingId;
      }

      id = R.id.tv_jihuo;
      TextView tvJihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_yanbao_xieyi;
      TextView tvYanbaoXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYanbaoXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yuji_endtime;
      TextView tvYujiEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvYujiEndtime == null) {
        break missingId;
      }

      id = R.id.tv_zhibao;
      TextView tvZhibao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhibao == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityYanbaoBinding((LinearLayout) rootView, checkboxcYanbao, gvYbselect,
          ivYanbao, llBottom, llXieyi, mTitleBar, textGopay, textSumPrice, titleBack, titleCenter,
          titleRight, tvBle, tvGuobao, tvJihuo, tvName, tvNotice, tvTip, tvYanbaoXieyi,
          tvYujiEndtime, tvZhibao);
    }
    // Turns the numeric id into its resource name, so the error message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
