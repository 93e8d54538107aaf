/*
 * Wraps the views of the fragment_newhome layout so callers reach them through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child id in a fixed order and only then runs the private constructor. The
 * constructor only stores the references, so each public field is set once and never reassigned.
 * If any id is absent, no binding is built and bind throws, naming the first id it could not find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import com.youth.banner.Banner;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.myListView;

/**
 * An instance exists only after bind found all twenty-three required views under a RelativeLayout
 * root.
 */
public final class FragmentNewhomeBinding implements ViewBinding {
  /**
   * The inflated layout root, which is the same view passed to bind, cast to RelativeLayout and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null on a built instance, because bind throws before construction if R.id.banner is
   * absent.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnCeshi;

  @NonNull
  public final Button btnGetPermission;

  /**
   * Typed as the project's myGridView, so the layout must declare that class for this id; a plain
   * GridView there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final myGridView homenewpeopleGridview;

  @NonNull
  public final ImageView ivAnmi;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivShexiangtou;

  @NonNull
  public final ProgressBar jiaoshouProgressBar;

  /**
   * Looked up by R.id.list; mylockLv has the same myListView type but its own id, so the two
   * fields hold separate views.
   */
  @NonNull
  public final myListView list;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * Despite its ll prefix this field is a RelativeLayout, which is the type bind looks it up as.
   */
  @NonNull
  public final RelativeLayout llGetPermission;

  @NonNull
  public final LinearLayout llNodataShow;

  @NonNull
  public final LinearLayout llOtherdevice;

  @NonNull
  public final LinearLayout llToplist;

  @NonNull
  public final myListView mylockLv;

  @NonNull
  public final LinearLayout newpeopleLl;

  @NonNull
  public final SeekBar sbRss;

  @NonNull
  public final TextView tvAliLive;

  @NonNull
  public final TextView tvRss;

  @NonNull
  public final TextView tvShexiangtou;

  @NonNull
  public final TextView tvTopUsername;

  @NonNull
  public final TextView tvUserLocationPermisson;

  /**
   * Typed as the library's JZVideoPlayerStandard. It is the last id bind checks, so it is reported
   * missing only when every earlier view was found.
   */
  @NonNull
  public final JZVideoPlayerStandard videoplayers;

  private FragmentNewhomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnCeshi, @NonNull Button btnGetPermission,
      @NonNull myGridView homenewpeopleGridview, @NonNull ImageView ivAnmi,
      @NonNull ImageView ivKefu, @NonNull ImageView ivShexiangtou,
      @NonNull ProgressBar jiaoshouProgressBar, @NonNull myListView list,
      @NonNull LinearLayout llFirst, @NonNull RelativeLayout llGetPermission,
      @NonNull LinearLayout llNodataShow, @NonNull LinearLayout llOtherdevice,
      @NonNull LinearLayout llToplist, @NonNull myListView mylockLv,
      @NonNull LinearLayout newpeopleLl, @NonNull SeekBar sbRss, @NonNull TextView tvAliLive,
      @NonNull TextView tvRss, @NonNull TextView tvShexiangtou, @NonNull TextView tvTopUsername,
      @NonNull TextView tvUserLocationPermisson, @NonNull JZVideoPlayerStandard videoplayers) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCeshi = btnCeshi;
    this.btnGetPermission = btnGetPermission;
    this.homenewpeopleGridview = homenewpeopleGridview;
    this.ivAnmi = ivAnmi;
    this.ivKefu = ivKefu;
    this.ivShexiangtou = ivShexiangtou;
    this.jiaoshouProgressBar = jiaoshouProgressBar;
    this.list = list;
    this.llFirst = llFirst;
    this.llGetPermission = llGetPermission;
    this.llNodataShow = llNodataShow;
    this.llOtherdevice = llOtherdevice;
    this.llToplist = llToplist;
    this.mylockLv = mylockLv;
    this.newpeopleLl = newpeopleLl;
    this.sbRss = sbRss;
    this.tvAliLive = tvAliLive;
    this.tvRss = tvRss;
    this.tvShexiangtou = tvShexiangtou;
    this.tvTopUsername = tvTopUsername;
    this.tvUserLocationPermisson = tvUserLocationPermisson;
    this.videoplayers = videoplayers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the new layout root rather than the
    // parent. A non-null parent still supplies layout parameters for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_newhome, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentNewhomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, which
    // skips the return and falls through to the exception.
    missingId: {
      // Assigning id before each lookup is what lets the exception name the failing view; if both
      // R.id.banner and R.id.list were absent, only banner would be reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_ceshi;
      Button btnCeshi = ViewBindings.findChildViewById(rootView, id);
      if (btnCeshi == null) {
        break missingId;
      }

      id = R.id.btn_get_permission;
      Button btnGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPermission == null) {
        break missingId;
      }

      id = R.id.homenewpeople_gridview;
      myGridView homenewpeopleGridview = ViewBindings.findChildViewById(rootView, id);
      if (homenewpeopleGridview == null) {
        break missingId;
      }

      id = R.id.iv_anmi;
      ImageView ivAnmi = ViewBindings.findChildViewById(rootView, id);
      if (ivAnmi == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_shexiangtou;
      ImageView ivShexiangtou = ViewBindings.findChildViewById(rootView, id);
      if (ivShexiangtou == null) {
        break missingId;
      }

      id = R.id.jiaoshou_progressBar;
      ProgressBar jiaoshouProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jiaoshouProgressBar == null) {
        break missingId;
      }

      id = R.id.list;
      myListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_get_permission;
      RelativeLayout llGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (llGetPermission == null) {
        break missingId;
      }

      id = R.id.ll_nodata_show;
      LinearLayout llNodataShow = ViewBindings.findChildViewById(rootView, id);
      if (llNodataShow == null) {
        break missingId;
      }

      id = R.id.ll_otherdevice;
      LinearLayout llOtherdevice = ViewBindings.findChildViewById(rootView, id);
      if (llOtherdevice == null) {
        break missingId;
      }

      id = R.id.ll_toplist;
      LinearLayout llToplist = ViewBindings.findChildViewById(rootView, id);
      if (llToplist == null) {
        break missingId;
      }

      id = R.id.mylock_lv;
      myListView mylockLv = ViewBindings.findChildViewById(rootView, id);
      if (mylockLv == null) {
        break missingId;
      }

      id = R.id.newpeople_ll;
      LinearLayout newpeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (newpeopleLl == null) {
        break missingId;
      }

      id = R.id.sb_rss;
      SeekBar sbRss = ViewBindings.findChildViewById(rootView, id);
      if (sbRss == null) {
        break missingId;
      }

      id = R.id.tv_ali_live;
      TextView tvAliLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAliLive == null) {
        break missingId;
      }

      id = R.id.tv_rss;
      TextView tvRss = ViewBindings.findChildViewById(rootView, id);
      if (tvRss == null) {
        break missingId;
      }

      id = R.id.tv_shexiangtou;
      TextView tvShexiangtou = ViewBindings.findChildViewById(rootView, id);
      if (tvShexiangtou == null) {
        break missingId;
      }

      id = R.id.tv_top_username;
      TextView tvTopUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUsername == null) {
        break missingId;
      }

      id = R.id.tv_user_location_permisson;
      TextView tvUserLocationPermisson = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocationPermisson == null) {
        break missingId;
      }

      id = R.id.videoplayers;
      JZVideoPlayerStandard videoplayers = ViewBindings.findChildViewById(rootView, id);
      if (videoplayers == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast needs the root to
      // be a RelativeLayout, or a ClassCastException is thrown in place of the missing-view error.
      return new FragmentNewhomeBinding((RelativeLayout) rootView, banner, btnCeshi,
          btnGetPermission, homenewpeopleGridview, ivAnmi, ivKefu, ivShexiangtou,
          jiaoshouProgressBar, list, llFirst, llGetPermission, llNodataShow, llOtherdevice,
          llToplist, mylockLv, newpeopleLl, sbRss, tvAliLive, tvRss, tvShexiangtou, tvTopUsername,
          tvUserLocationPermisson, videoplayers);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing first view yields a message ending in id/banner rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
