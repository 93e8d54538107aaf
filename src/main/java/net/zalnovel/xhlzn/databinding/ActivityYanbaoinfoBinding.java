/*
 * Binds layout activity_yanbaoinfo, exposing its root and thirteen descendants as final typed
 * fields. Either inflate overload inflates the layout and passes the result to bind. bind resolves
 * each id in declaration order and leaves its labeled block at the first null lookup; otherwise it
 * builds the binding through the private constructor. The only failure is a NullPointerException
 * carrying the resource name of the missing id, so a returned binding always has every field set.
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

public final class ActivityYanbaoinfoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomYanbaotiaokuan;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLockpic;

  /**
   * The ids title_back, title_center and title_right are looked up from the root rather than from
   * this RelativeLayout, so they are found wherever they sit below the root.
   */
  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvJihuoduihuanma;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvZbEndtime;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ActivityYanbaoinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomYanbaotiaokuan, @NonNull ImageView ivImage,
      @NonNull ImageView ivLockpic, @NonNull RelativeLayout mTitleBar, @NonNull ImageView titleBack,
      @NonNull TextView titleCenter, @NonNull TextView titleRight, @NonNull TextView tvBuyyanbao,
      @NonNull TextView tvFn, @NonNull TextView tvJihuoduihuanma, @NonNull TextView tvOther,
      @NonNull TextView tvXinghao, @NonNull TextView tvZbEndtime) {
    this.rootView = rootView;
    this.bottomYanbaotiaokuan = bottomYanbaotiaokuan;
    this.ivImage = ivImage;
    this.ivLockpic = ivLockpic;
    this.mTitleBar = mTitleBar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvFn = tvFn;
    this.tvJihuoduihuanma = tvJihuoduihuanma;
    this.tvOther = tvOther;
    this.tvXinghao = tvXinghao;
    this.tvZbEndtime = tvZbEndtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanbaoinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root-level layout attributes that need a container are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanbaoinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the inflater returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_yanbaoinfo, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanbaoinfoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Each null result breaks out of this block; only a full run reaches the return inside it.
    missingId: {
      id = R.id.bottom_yanbaotiaokuan;
      TextView bottomYanbaotiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (bottomYanbaotiaokuan == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lockpic;
      ImageView ivLockpic = ViewBindings.findChildViewById(rootView, id);
      if (ivLockpic == null) {
        break missingId;
      }

      // This is the same id, mTitle_bar, as in ActivityYanbaoBinding; lookups search only below
      // this root, so the two layouts do not interfere.
      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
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

      id = R.id.tv_buyyanbao;
      TextView tvBuyyanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyyanbao == null) {
        break missingId;
      }

      id = R.id.tv_fn;
      TextView tvFn = ViewBindings.findChildViewById(rootView, id);
      if (tvFn == null) {
        break missingId;
      }

      id = R.id.tv_jihuoduihuanma;
      TextView tvJihuoduihuanma = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuoduihuanma == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zb_endtime;
      TextView tvZbEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvZbEndtime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityYanbaoinfoBinding((LinearLayout) rootView, bottomYanbaotiaokuan, ivImage,
          ivLockpic, mTitleBar, titleBack, titleCenter, titleRight, tvBuyyanbao, tvFn,
          tvJihuoduihuanma, tvOther, tvXinghao, tvZbEndtime);
    }
    // Resolves the numeric id to its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
