/*
 * Connects the activity's view fields to the views of its layout, which is what
 * ButterKnife.bind(this) in onCreate does, and releases them again. The one-argument constructor
 * searches the window's decor view, and the other searches any given root view. unbind clears the
 * target and every field set here, and throws IllegalStateException on a second call.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public class LockHomeActivity_ViewBinding implements Unbinder {
  private LockHomeActivity target;

  public LockHomeActivity_ViewBinding(LockHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockHomeActivity_ViewBinding(LockHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // has the wrong view type, so layout and field types must stay in step.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleExit = Utils.findRequiredViewAsType(source, R.id.title_exit, "field 'titleExit'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitle_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.jiaoshouProgressBar = Utils.findRequiredViewAsType(source, R.id.jiaoshou_progressBar, "field 'jiaoshouProgressBar'", ProgressBar.class);
    target.llOtherdevice = Utils.findRequiredViewAsType(source, R.id.ll_otherdevice, "field 'llOtherdevice'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", myListView.class);
    target.llToplist = Utils.findRequiredViewAsType(source, R.id.ll_toplist, "field 'llToplist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LockHomeActivity target = this.target;
    // Clearing target before the fields makes a second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.titleExit = null;
    target.mTitleBar = null;
    target.jiaoshouProgressBar = null;
    target.llOtherdevice = null;
    target.list = null;
    target.llToplist = null;
  }
}
