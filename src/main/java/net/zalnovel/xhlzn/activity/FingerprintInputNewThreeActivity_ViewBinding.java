/*
 * Looks up the six annotated views of FingerprintInputNewThreeActivity by id, checks their types
 * and assigns them to its fields, then sets those fields back to null on unbind.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class FingerprintInputNewThreeActivity_ViewBinding implements Unbinder {
  private FingerprintInputNewThreeActivity target;

  /**
   * Uses the window's decor view as the root in which the ids are searched.
   */
  public FingerprintInputNewThreeActivity_ViewBinding(FingerprintInputNewThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintInputNewThreeActivity_ViewBinding(FingerprintInputNewThreeActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is absent or the view has a different
    // type, and the description string names the field in that error.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.myProgress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'myProgress'", ProgressBar.class);
    target.myProgressTv = Utils.findRequiredViewAsType(source, R.id.my_progress_tv, "field 'myProgressTv'", TextView.class);
    target.ivBttom = Utils.findRequiredViewAsType(source, R.id.iv_bttom, "field 'ivBttom'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTopTimes = Utils.findRequiredViewAsType(source, R.id.tv_top_times, "field 'tvTopTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintInputNewThreeActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
    target.myProgress = null;
    target.myProgressTv = null;
    target.ivBttom = null;
    target.ivTop = null;
    target.tvTopTimes = null;
  }
}
