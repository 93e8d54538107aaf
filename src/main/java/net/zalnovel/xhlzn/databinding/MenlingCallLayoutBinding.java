/*
 * Binds the menling_call_layout layout, whose root is a LinearLayout. inflate produces the view
 * tree and passes its root to bind. bind resolves eleven descendants, among them a
 * ZJMediaRenderView, a ProgressBar, a Toolbar with setting and title views, four TextViews and a
 * RelativeLayout. The binding stores each as a final field. bind returns only when all eleven are
 * found and otherwise throws, naming the first one missing.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;

import net.zalnovel.xhlzn.R;

public final class MenlingCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZJMediaRenderView hmMediaRenderView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarSetting;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGenzong;

  @NonNull
  public final TextView tvGuaduan;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvJieting;

  @NonNull
  public final RelativeLayout videoBgRl;

  /**
   * Private; bind calls it only after all eleven lookups have succeeded, so every field is
   * non-null for the binding's lifetime.
   */
  private MenlingCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZJMediaRenderView hmMediaRenderView, @NonNull LinearLayout llButton,
      @NonNull ProgressBar loadingProgressbar, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarSetting, @NonNull TextView toolbarTitle,
      @NonNull TextView tvGenzong, @NonNull TextView tvGuaduan, @NonNull TextView tvHuifu,
      @NonNull TextView tvJieting, @NonNull RelativeLayout videoBgRl) {
    this.rootView = rootView;
    this.hmMediaRenderView = hmMediaRenderView;
    this.llButton = llButton;
    this.loadingProgressbar = loadingProgressbar;
    this.toolbar = toolbar;
    this.toolbarSetting = toolbarSetting;
    this.toolbarTitle = toolbarTitle;
    this.tvGenzong = tvGenzong;
    this.tvGuaduan = tvGuaduan;
    this.tvHuifu = tvHuifu;
    this.tvJieting = tvJieting;
    this.videoBgRl = videoBgRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenlingCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and its layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenlingCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; returning the parent
    // instead would make bind search and cast the wrong view. Attaching happens afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.menling_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenlingCallLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The eleven lookups run in field order, from hmMediaRenderView to video_bg_rl. Each sets id
    // first, so a break carries the ID of the view not found. For example, if tv_guaduan and
    // video_bg_rl are both absent, the exception names tv_guaduan, because it comes earlier.
    missingId: {
      id = R.id.hmMediaRenderView;
      // The found view is assigned to ZJMediaRenderView with no type check, so a view of another
      // class under this ID fails with ClassCastException rather than the missing-view error.
      ZJMediaRenderView hmMediaRenderView = ViewBindings.findChildViewById(rootView, id);
      if (hmMediaRenderView == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Matching is by ID only; if more than one descendant has this ID, the one under the
      // earliest child of the root is returned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      ImageView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_genzong;
      TextView tvGenzong = ViewBindings.findChildViewById(rootView, id);
      if (tvGenzong == null) {
        break missingId;
      }

      id = R.id.tv_guaduan;
      TextView tvGuaduan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaduan == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_jieting;
      TextView tvJieting = ViewBindings.findChildViewById(rootView, id);
      if (tvJieting == null) {
        break missingId;
      }

      id = R.id.video_bg_rl;
      RelativeLayout videoBgRl = ViewBindings.findChildViewById(rootView, id);
      if (videoBgRl == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; getRoot returns exactly this object.
      return new MenlingCallLayoutBinding((LinearLayout) rootView, hmMediaRenderView, llButton,
          loadingProgressbar, toolbar, toolbarSetting, toolbarTitle, tvGenzong, tvGuaduan, tvHuifu,
          tvJieting, videoBgRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
