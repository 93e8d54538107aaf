/*
 * Binds the activity_menling_tongzhi layout and exposes fourteen child views plus the root as
 * final fields. inflate builds the tree against an optional parent and hands it to bind. bind
 * resolves thirteen children by id, in field order, and stops at the first missing one by throwing
 * an exception that carries that id's resource name. llPushRoot is not looked up: it is the root
 * view itself, so llPushRoot and getRoot() return the same object.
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

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingTongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llPushPlan;

  /**
   * This field holds the same object as rootView. bind assigns it directly instead of finding it
   * by id.
   */
  @NonNull
  public final LinearLayout llPushRoot;

  @NonNull
  public final LinearLayout llPushSpace;

  @NonNull
  public final SwitchButton sbCameraTuisong;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvAnimalDes;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontDes;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushPlan;

  /**
   * The constructor is private, so every instance comes from bind with all fifteen references
   * already checked for null.
   */
  private ActivityMenlingTongzhiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnimal,
      @NonNull ImageView ivFont, @NonNull LinearLayout llAnimal, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llPushPlan, @NonNull LinearLayout llPushRoot,
      @NonNull LinearLayout llPushSpace, @NonNull SwitchButton sbCameraTuisong,
      @NonNull TextView tvAnimal, @NonNull TextView tvAnimalDes, @NonNull TextView tvFont,
      @NonNull TextView tvFontDes, @NonNull TextView tvPushContent, @NonNull TextView tvPushPlan) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.ivFont = ivFont;
    this.llAnimal = llAnimal;
    this.llFont = llFont;
    this.llPushPlan = llPushPlan;
    this.llPushRoot = llPushRoot;
    this.llPushSpace = llPushSpace;
    this.sbCameraTuisong = sbCameraTuisong;
    this.tvAnimal = tvAnimal;
    this.tvAnimalDes = tvAnimalDes;
    this.tvFont = tvFont;
    this.tvFontDes = tvFontDes;
    this.tvPushContent = tvPushContent;
    this.tvPushPlan = tvPushPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingTongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingTongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached separately below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menling_tongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingTongzhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The lookups stop at the first id that is not found. For example, if iv_animal, iv_font and
    // ll_animal resolve but ll_font does not, id is left as R.id.ll_font and the exception names
    // that view.
    missingId: {
      id = R.id.iv_animal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ll_animal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_push_plan;
      LinearLayout llPushPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPushPlan == null) {
        break missingId;
      }

      // The root is taken directly, because findChildViewById searches only the views below
      // rootView and would not match the root's own id. id is not updated here. If the root is not
      // a LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout llPushRoot = (LinearLayout) rootView;

      id = R.id.ll_push_space;
      LinearLayout llPushSpace = ViewBindings.findChildViewById(rootView, id);
      if (llPushSpace == null) {
        break missingId;
      }

      id = R.id.sb_cameraTuisong;
      // The result type is inferred from the variable. A view with this id that is not a
      // SwitchButton therefore fails with ClassCastException here, instead of being reported as
      // missing.
      SwitchButton sbCameraTuisong = ViewBindings.findChildViewById(rootView, id);
      if (sbCameraTuisong == null) {
        break missingId;
      }

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_animal_des;
      TextView tvAnimalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalDes == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_font_des;
      TextView tvFontDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFontDes == null) {
        break missingId;
      }

      id = R.id.tv_push_content;
      TextView tvPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tv_push_plan;
      TextView tvPushPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPlan == null) {
        break missingId;
      }

      // This second cast produces the rootView field. It is the same object already stored in
      // llPushRoot.
      return new ActivityMenlingTongzhiBinding((LinearLayout) rootView, ivAnimal, ivFont, llAnimal,
          llFont, llPushPlan, llPushRoot, llPushSpace, sbCameraTuisong, tvAnimal, tvAnimalDes,
          tvFont, tvFontDes, tvPushContent, tvPushPlan);
    }
    // Only the first missing id reaches this point. Any later ids that would also be missing are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
