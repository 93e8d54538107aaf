/*
 * Binds VideoActivity's player field and its title_back click to views under a root view, and
 * clears both in unbind. Without an explicit root, the window's decor view is searched. Both
 * lookups throw, naming the field or method, if the view is missing.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import net.zalnovel.xhlzn.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View view7f09053f;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    // title_back is bound only for its click method, so no field is set; the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view7f09053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;

    view7f09053f.setOnClickListener(null);
    view7f09053f = null;
  }
}
