/*
 * Holds typed references to the views of the activity_mylockinfo layout: a LinearLayout root, two
 * ImageViews and twelve TextViews. Both inflate overloads inflate that layout and hand its root to
 * bind. bind finds each required view by ID and builds the object through the private constructor,
 * so every field is set once and is non-null afterwards. If any view is absent, bind throws
 * instead of returning a partly filled object. Callers show getRoot and write their data into the
 * public fields.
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

public final class ActivityMylockinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockimg;

  @NonNull
  public final ImageView ivYanbao;

  @NonNull
  public final TextView tvBindtime;

  @NonNull
  public final TextView tvBuyyanbao;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvMainHardversion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherHardversion;

  @NonNull
  public final TextView tvRentlock;

  @NonNull
  public final TextView tvResidueTime;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTempPaw;

  @NonNull
  public final TextView tvYanbao;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityMylockinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLockimg,
      @NonNull ImageView ivYanbao, @NonNull TextView tvBindtime, @NonNull TextView tvBuyyanbao,
      @NonNull TextView tvEndTime, @NonNull TextView tvLockType,
      @NonNull TextView tvMainHardversion, @NonNull TextView tvName,
      @NonNull TextView tvOtherHardversion, @NonNull TextView tvRentlock,
      @NonNull TextView tvResidueTime, @NonNull TextView tvSn, @NonNull TextView tvTempPaw,
      @NonNull TextView tvYanbao) {
    this.rootView = rootView;
    this.ivLockimg = ivLockimg;
    this.ivYanbao = ivYanbao;
    this.tvBindtime = tvBindtime;
    this.tvBuyyanbao = tvBuyyanbao;
    this.tvEndTime = tvEndTime;
    this.tvLockType = tvLockType;
    this.tvMainHardversion = tvMainHardversion;
    this.tvName = tvName;
    this.tvOtherHardversion = tvOtherHardversion;
    this.tvRentlock = tvRentlock;
    this.tvResidueTime = tvResidueTime;
    this.tvSn = tvSn;
    this.tvTempPaw = tvTempPaw;
    this.tvYanbao = tvYanbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the result is left detached for the caller to place.
   */
  @NonNull
  public static ActivityMylockinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMylockinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attachment is done by hand
    // below: with attach set to true, LayoutInflater would return the parent rather than the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_mylockinfo, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMylockinfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break skips the constructor call and lands on the error path after this block, with id
    // still holding the ID that failed. For example, if iv_lockimg and iv_yanbao are found but
    // tv_bindtime is not, id is R.id.tv_bindtime when the block is left.
    missingId: {
      id = R.id.iv_lockimg;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // ID.
      ImageView ivLockimg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockimg == null) {
        break missingId;
      }

      id = R.id.iv_yanbao;
      ImageView ivYanbao = ViewBindings.findChildViewById(rootView, id);
      if (ivYanbao == null) {
        break missingId;
      }

      id = R.id.tv_bindtime;
      TextView tvBindtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindtime == null) {
        break missingId;
      }

      id = R.id.tv_buyyanbao;
      TextView tvBuyyanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyyanbao == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_type;
      TextView tvLockType = ViewBindings.findChildViewById(rootView, id);
      if (tvLockType == null) {
        break missingId;
      }

      id = R.id.tv_main_hardversion;
      TextView tvMainHardversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHardversion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_hardversion;
      TextView tvOtherHardversion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHardversion == null) {
        break missingId;
      }

      id = R.id.tv_rentlock;
      TextView tvRentlock = ViewBindings.findChildViewById(rootView, id);
      if (tvRentlock == null) {
        break missingId;
      }

      id = R.id.tv_residue_time;
      TextView tvResidueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueTime == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_temp_paw;
      TextView tvTempPaw = ViewBindings.findChildViewById(rootView, id);
      if (tvTempPaw == null) {
        break missingId;
      }

      id = R.id.tv_yanbao;
      TextView tvYanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYanbao == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityMylockinfoBinding((LinearLayout) rootView, ivLockimg, ivYanbao, tvBindtime,
          tvBuyyanbao, tvEndTime, tvLockType, tvMainHardversion, tvName, tvOtherHardversion,
          tvRentlock, tvResidueTime, tvSn, tvTempPaw, tvYanbao);
    }
    // Turns the numeric ID into its full resource name, in the package:id/entry form, such as the
    // one for tv_bindtime in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
