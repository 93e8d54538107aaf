/*
 * Finds five views by id in the activity's view tree and assigns them to the activity's fields;
 * unbind clears them again.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class AddFaceActivity_ViewBinding implements Unbinder {
  private AddFaceActivity target;

  public AddFaceActivity_ViewBinding(AddFaceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFaceActivity_ViewBinding(AddFaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.myProgress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'myProgress'", ProgressBar.class);
    target.myProgressTv = Utils.findRequiredViewAsType(source, R.id.my_progress_tv, "field 'myProgressTv'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivBttom = Utils.findRequiredViewAsType(source, R.id.iv_bttom, "field 'ivBttom'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFaceActivity target = this.target;
    // A second unbind fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgress = null;
    target.myProgressTv = null;
    target.tvHint = null;
    target.ivBttom = null;
    target.ivTop = null;
  }
}
