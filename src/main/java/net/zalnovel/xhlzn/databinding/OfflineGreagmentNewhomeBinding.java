/*
 * Holds typed references to the views of the offline_greagment_newhome layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind. bind finds the ImageView, ProgressBar,
 * ListView, two LinearLayouts and the JZVideoPlayerStandard player by id under the root and passes
 * them to the private constructor. A binding is built only when every lookup succeeds; otherwise
 * bind throws, so no field is ever left null. The fields are final, so one instance keeps pointing
 * at the same views for its whole life.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import net.zalnovel.xhlzn.R;

public final class OfflineGreagmentNewhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnmi;

  @NonNull
  public final ProgressBar jiaoshouProgressBar;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llNodataShow;

  @NonNull
  public final LinearLayout llOtherdevice;

  /**
   * Video player widget from the cn.jzvd library; bind treats it as required like every other
   * field, so a layout without it cannot be bound.
   */
  @NonNull
  public final JZVideoPlayerStandard videoplayerss;

  private OfflineGreagmentNewhomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnmi,
      @NonNull ProgressBar jiaoshouProgressBar, @NonNull ListView list,
      @NonNull LinearLayout llNodataShow, @NonNull LinearLayout llOtherdevice,
      @NonNull JZVideoPlayerStandard videoplayerss) {
    this.rootView = rootView;
    this.ivAnmi = ivAnmi;
    this.jiaoshouProgressBar = jiaoshouProgressBar;
    this.list = list;
    this.llNodataShow = llNodataShow;
    this.llOtherdevice = llOtherdevice;
    this.videoplayerss = videoplayerss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineGreagmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineGreagmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: parent only supplies layout params here, and attaching
    // is done on the next lines, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.offline_greagment_newhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineGreagmentNewhomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that failed. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_anmi;
      ImageView ivAnmi = ViewBindings.findChildViewById(rootView, id);
      if (ivAnmi == null) {
        break missingId;
      }

      id = R.id.jiaoshou_progressBar;
      ProgressBar jiaoshouProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jiaoshouProgressBar == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.videoplayerss;
      JZVideoPlayerStandard videoplayerss = ViewBindings.findChildViewById(rootView, id);
      if (videoplayerss == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new OfflineGreagmentNewhomeBinding((LinearLayout) rootView, ivAnmi,
          jiaoshouProgressBar, list, llNodataShow, llOtherdevice, videoplayerss);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry such as
    // ...:id/list, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
