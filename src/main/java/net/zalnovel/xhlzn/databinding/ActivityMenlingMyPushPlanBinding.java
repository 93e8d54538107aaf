/*
 * Binds the activity_menling_my_push_plan layout: seven CheckBoxes, two RelativeLayout rows and
 * two TextViews looked up by id, plus llPushRoot. inflate creates the tree and passes it to bind,
 * which fails with a NullPointerException naming the first missing id, so a returned binding has
 * every field set. llPushRoot is not searched for; it is the root view itself, so it and getRoot()
 * return the same object.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingMyPushPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven CheckBox fields are independent views. Nothing in this class links their checked
   * states, so any grouping or exclusivity must be handled by the caller.
   */
  @NonNull
  public final CheckBox cbFive;

  @NonNull
  public final CheckBox cbFour;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbSeven;

  @NonNull
  public final CheckBox cbSix;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  /**
   * Holds the same reference as rootView, so a property changed through one is seen through the
   * other.
   */
  @NonNull
  public final LinearLayout llPushRoot;

  @NonNull
  public final RelativeLayout rlBeginTime;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  private ActivityMenlingMyPushPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFive, @NonNull CheckBox cbFour, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbSeven, @NonNull CheckBox cbSix, @NonNull CheckBox cbThree,
      @NonNull CheckBox cbTwo, @NonNull LinearLayout llPushRoot,
      @NonNull RelativeLayout rlBeginTime, @NonNull RelativeLayout rlEndTime,
      @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.cbFive = cbFive;
    this.cbFour = cbFour;
    this.cbOne = cbOne;
    this.cbSeven = cbSeven;
    this.cbSix = cbSix;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.llPushRoot = llPushRoot;
    this.rlBeginTime = rlBeginTime;
    this.rlEndTime = rlEndTime;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingMyPushPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingMyPushPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the inflated root itself;
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_menling_my_push_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingMyPushPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, which is alphabetical rather than numeric. cb_five is
      // searched first, so if cb_five and cb_one are both missing, the message names cb_five.
      id = R.id.cb_five;
      CheckBox cbFive = ViewBindings.findChildViewById(rootView, id);
      if (cbFive == null) {
        break missingId;
      }

      id = R.id.cb_four;
      CheckBox cbFour = ViewBindings.findChildViewById(rootView, id);
      if (cbFour == null) {
        break missingId;
      }

      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_seven;
      CheckBox cbSeven = ViewBindings.findChildViewById(rootView, id);
      if (cbSeven == null) {
        break missingId;
      }

      id = R.id.cb_six;
      CheckBox cbSix = ViewBindings.findChildViewById(rootView, id);
      if (cbSix == null) {
        break missingId;
      }

      id = R.id.cb_three;
      CheckBox cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // beneath the root and would not match the root itself. No id is assigned, so this step
      // cannot trigger the missing-view exception.
      LinearLayout llPushRoot = (LinearLayout) rootView;

      id = R.id.rl_begin_time;
      RelativeLayout rlBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBeginTime == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new ActivityMenlingMyPushPlanBinding((LinearLayout) rootView, cbFive, cbFour, cbOne,
          cbSeven, cbSix, cbThree, cbTwo, llPushRoot, rlBeginTime, rlEndTime, tvBeginTime,
          tvEndTime);
    }
    // id holds whichever of the eleven searched ids failed. llPushRoot never sets it, so it never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
