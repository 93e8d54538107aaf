/*
 * Assigns the home page fragment's view fields from the layout by id and wires two click handlers:
 * the camera image calls onViewClickedCamera and btn_ceshi calls onViewClicked. btn_ceshi has no
 * field in the fragment and is held here only for its listener. unbind sets every field to null
 * and detaches both listeners, and calling it a second time throws.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.youth.banner.Banner;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.myListView;

public class NewHomePageFragment_ViewBinding implements Unbinder {
  private NewHomePageFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners. The fragment has a
   * field only for the camera image.
   */
  private View viewShexiangtou;

  private View viewCeshi;

  public NewHomePageFragment_ViewBinding(final NewHomePageFragment target, View source) {
    this.target = target;

    View view;
    target.mylockLv = Utils.findRequiredViewAsType(source, R.id.mylock_lv, "field 'mylockLv'", myListView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", myListView.class);
    target.llOtherdevice = Utils.findRequiredViewAsType(source, R.id.ll_otherdevice, "field 'llOtherdevice'", LinearLayout.class);
    target.llGetPermission = Utils.findRequiredViewAsType(source, R.id.ll_get_permission, "field 'llGetPermission'", RelativeLayout.class);
    target.btnGetPermission = Utils.findRequiredViewAsType(source, R.id.btn_get_permission, "field 'btnGetPermission'", Button.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTopUsername = Utils.findRequiredViewAsType(source, R.id.tv_top_username, "field 'tvTopUsername'", TextView.class);
    target.jiaoshouProgressBar = Utils.findRequiredViewAsType(source, R.id.jiaoshou_progressBar, "field 'jiaoshouProgressBar'", ProgressBar.class);
    target.ivAnmi = Utils.findRequiredViewAsType(source, R.id.iv_anmi, "field 'ivAnmi'", ImageView.class);
    target.llNodataShow = Utils.findRequiredViewAsType(source, R.id.ll_nodata_show, "field 'llNodataShow'", LinearLayout.class);
    target.llToplist = Utils.findRequiredViewAsType(source, R.id.ll_toplist, "field 'llToplist'", LinearLayout.class);
    target.homenewpeopleGridview = Utils.findRequiredViewAsType(source, R.id.homenewpeople_gridview, "field 'homenewpeopleGridview'", myGridView.class);
    target.newpeopleLl = Utils.findRequiredViewAsType(source, R.id.newpeople_ll, "field 'newpeopleLl'", LinearLayout.class);
    // The camera image is looked up once as a plain view for the listener, then cast to ImageView
    // for the field, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_shexiangtou, "field 'ivShexiangtou' and method 'onViewClickedCamera'");
    target.ivShexiangtou = Utils.castView(view, R.id.iv_shexiangtou, "field 'ivShexiangtou'", ImageView.class);
    viewShexiangtou = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so rapid
    // taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCamera();
      }
    });
    target.tv_shexiangtou = Utils.findRequiredViewAsType(source, R.id.tv_shexiangtou, "field 'tv_shexiangtou'", TextView.class);
    target.videoplayers = Utils.findRequiredViewAsType(source, R.id.videoplayers, "field 'videoplayers'", JZVideoPlayerStandard.class);
    target.tvAliLive = Utils.findRequiredViewAsType(source, R.id.tv_ali_live, "field 'tvAliLive'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb_rss, "field 'sb'", SeekBar.class);
    target.tv_rss = Utils.findRequiredViewAsType(source, R.id.tv_rss, "field 'tv_rss'", TextView.class);
    target.tv_user_location_permisson = Utils.findRequiredViewAsType(source, R.id.tv_user_location_permisson, "field 'tv_user_location_permisson'", TextView.class);
    // Looked up only for its click handler. No fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_ceshi, "method 'onViewClicked'");
    viewCeshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    NewHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mylockLv = null;
    target.list = null;
    target.llOtherdevice = null;
    target.llGetPermission = null;
    target.btnGetPermission = null;
    target.banner = null;
    target.tvTopUsername = null;
    target.jiaoshouProgressBar = null;
    target.ivAnmi = null;
    target.llNodataShow = null;
    target.llToplist = null;
    target.homenewpeopleGridview = null;
    target.newpeopleLl = null;
    target.ivShexiangtou = null;
    target.tv_shexiangtou = null;
    target.videoplayers = null;
    target.tvAliLive = null;
    target.sb = null;
    target.tv_rss = null;
    target.tv_user_location_permisson = null;

    // Removing the listeners drops the handlers' references to the fragment once it is unbound.
    viewShexiangtou.setOnClickListener(null);
    viewShexiangtou = null;
    viewCeshi.setOnClickListener(null);
    viewCeshi = null;
  }
}
