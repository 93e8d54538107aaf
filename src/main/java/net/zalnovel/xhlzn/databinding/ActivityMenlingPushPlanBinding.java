/*
 * Binds the activity_menling_push_plan layout. It looks up two ImageViews, a LinearLayout, a
 * RelativeLayout row and four TextViews by id, and also holds llPushRoot, which is the root view
 * itself. inflate creates the tree from the layout and passes it to bind. bind returns a binding
 * only when all eight searched views exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityMenlingPushPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllDay;

  @NonNull
  public final ImageView ivPushMy;

  @NonNull
  public final LinearLayout llAllDay;

  /**
   * Named with an ll prefix but typed RelativeLayout; the lookup in bind uses the same type, so
   * layout code must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llMyPlan;

  /**
   * The same reference as rootView, so llPushRoot and getRoot() address one view.
   */
  @NonNull
  public final LinearLayout llPushRoot;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvMyPlanTime;

  @NonNull
  public final TextView tvMyPlanWeek;

  private ActivityMenlingPushPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllDay, @NonNull ImageView ivPushMy, @NonNull LinearLayout llAllDay,
      @NonNull RelativeLayout llMyPlan, @NonNull LinearLayout llPushRoot,
      @NonNull TextView tvAllDay, @NonNull TextView tvAnimal, @NonNull TextView tvMyPlanTime,
      @NonNull TextView tvMyPlanWeek) {
    this.rootView = rootView;
    this.ivAllDay = ivAllDay;
    this.ivPushMy = ivPushMy;
    this.llAllDay = llAllDay;
    this.llMyPlan = llMyPlan;
    this.llPushRoot = llPushRoot;
    this.tvAllDay = tvAllDay;
    this.tvAnimal = tvAnimal;
    this.tvMyPlanTime = tvMyPlanTime;
    this.tvMyPlanWeek = tvMyPlanWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingPushPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingPushPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters at this call. The view joins the
    // parent through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menling_push_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingPushPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id before searching, which lets the shared exit below name the
      // exact view that was absent. The checks run top to bottom, so iv_all_day is reported before
      // any later missing id.
      id = R.id.iv_all_day;
      ImageView ivAllDay = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDay == null) {
        break missingId;
      }

      id = R.id.iv_push_my;
      ImageView ivPushMy = ViewBindings.findChildViewById(rootView, id);
      if (ivPushMy == null) {
        break missingId;
      }

      id = R.id.ll_all_day;
      LinearLayout llAllDay = ViewBindings.findChildViewById(rootView, id);
      if (llAllDay == null) {
        break missingId;
      }

      id = R.id.ll_my_plan;
      RelativeLayout llMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMyPlan == null) {
        break missingId;
      }

      // Taken from rootView instead of searched for, because the lookup helper only looks beneath
      // the root. id still holds the ll_my_plan value here, but the next step overwrites it before
      // any break can occur.
      LinearLayout llPushRoot = (LinearLayout) rootView;

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_time;
      TextView tvMyPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_week;
      TextView tvMyPlanWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanWeek == null) {
        break missingId;
      }

      return new ActivityMenlingPushPlanBinding((LinearLayout) rootView, ivAllDay, ivPushMy,
          llAllDay, llMyPlan, llPushRoot, tvAllDay, tvAnimal, tvMyPlanTime, tvMyPlanWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
