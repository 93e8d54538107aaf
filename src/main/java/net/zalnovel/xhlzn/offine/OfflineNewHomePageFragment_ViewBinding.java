/*
 * Connects the fragment's annotated fields to its layout: the constructor looks up the list,
 * empty-state layout and video player by id in the given view, and a missing or mistyped view
 * makes the lookup fail. unbind clears those fields so the fragment stops holding the views.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import net.zalnovel.xhlzn.R;

public class OfflineNewHomePageFragment_ViewBinding implements Unbinder {
  private OfflineNewHomePageFragment target;

  public OfflineNewHomePageFragment_ViewBinding(OfflineNewHomePageFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_nodata_show, "field 'noData'", LinearLayout.class);
    target.videoplayerss = Utils.findRequiredViewAsType(source, R.id.videoplayerss, "field 'videoplayerss'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    OfflineNewHomePageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.noData = null;
    target.videoplayerss = null;
  }
}
