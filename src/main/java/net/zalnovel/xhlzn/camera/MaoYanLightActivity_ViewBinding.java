/*
 * Connects MaoYanLightActivity's seek bar and value label to the views with matching ids in a
 * given root view, and clears both fields again when unbind is called.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class MaoYanLightActivity_ViewBinding implements Unbinder {
  private MaoYanLightActivity target;

  public MaoYanLightActivity_ViewBinding(MaoYanLightActivity target) {
    // With no root given, the activity window's decor view is searched, so the whole layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  public MaoYanLightActivity_ViewBinding(MaoYanLightActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or has
    // another type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_voice, "field 'seekBar'", SeekBar.class);
    target.tvMaoYanLightValue = Utils.findRequiredViewAsType(source, R.id.tv_maoyan_light_value, "field 'tvMaoYanLightValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MaoYanLightActivity target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tvMaoYanLightValue = null;
  }
}
