/*
 * Binds the views of MenLingTongZhiActivity: the constructor looks up each view by id inside the
 * source view, checks its type and assigns it to the matching field of the target. unbind clears
 * those fields and the stored target, so it can run only once per binding.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class MenLingTongZhiActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which also uses it to tell whether the bindings were already cleared.
   */
  private MenLingTongZhiActivity target;

  public MenLingTongZhiActivity_ViewBinding(MenLingTongZhiActivity target) {
    // With no source view given, the window's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MenLingTongZhiActivity_ViewBinding(MenLingTongZhiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or is of another type, and the field
    // text names the field in that error.
    target.sbCameraTuisong = Utils.findRequiredViewAsType(source, R.id.sb_cameraTuisong, "field 'sbCameraTuisong'", SwitchButton.class);
    target.llAnimal = Utils.findRequiredViewAsType(source, R.id.ll_animal, "field 'llAnimal'", LinearLayout.class);
    target.llFont = Utils.findRequiredViewAsType(source, R.id.ll_font, "field 'llFont'", LinearLayout.class);
    target.tvAnimalDes = Utils.findRequiredViewAsType(source, R.id.tv_animal_des, "field 'tvAnimalDes'", TextView.class);
    target.tvFontDes = Utils.findRequiredViewAsType(source, R.id.tv_font_des, "field 'tvFontDes'", TextView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'ivAnimal'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'ivFont'", ImageView.class);
    target.llPushSpace = Utils.findRequiredViewAsType(source, R.id.ll_push_space, "field 'llPushSpace'", LinearLayout.class);
    target.llPushRoot = Utils.findRequiredViewAsType(source, R.id.ll_push_root, "field 'llPushRoot'", LinearLayout.class);
    target.tvPushContent = Utils.findRequiredViewAsType(source, R.id.tv_push_content, "field 'tvPushContent'", TextView.class);
    target.llPushPlan = Utils.findRequiredViewAsType(source, R.id.ll_push_plan, "field 'llPushPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenLingTongZhiActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once they are no longer
    // needed.
    target.sbCameraTuisong = null;
    target.llAnimal = null;
    target.llFont = null;
    target.tvAnimalDes = null;
    target.tvFontDes = null;
    target.ivAnimal = null;
    target.ivFont = null;
    target.llPushSpace = null;
    target.llPushRoot = null;
    target.tvPushContent = null;
    target.llPushPlan = null;
  }
}
