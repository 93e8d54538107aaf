/*
 * Binds the seek bar and icon of MenLingYinLiangActivity by id inside the source view, and clears
 * both fields once in unbind.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MenLingYinLiangActivity_ViewBinding implements Unbinder {
  private MenLingYinLiangActivity target;

  public MenLingYinLiangActivity_ViewBinding(MenLingYinLiangActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MenLingYinLiangActivity_ViewBinding(MenLingYinLiangActivity target, View source) {
    this.target = target;

    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_voice, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MenLingYinLiangActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNormal = null;
    target.seekBar = null;
  }
}
