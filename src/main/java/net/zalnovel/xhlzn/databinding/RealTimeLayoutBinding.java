/*
 * Wraps the real_time_layout resource so callers get typed references to its views instead of
 * repeated lookups. Callers either use one of the inflate overloads, which hand the new view tree
 * to bind, or pass an already inflated tree to bind directly. bind resolves every required child
 * by ID and stops at the first one it cannot find, reporting it by resource name. Only when all
 * are present does it build a holder through the private constructor. Every field is final and set
 * once, so a holder keeps pointing at the tree it was bound from.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.camera.RoundMenuView;

/**
 * Holds one final reference per bound view plus the root; instances come only from bind, which
 * never passes a null child view to the constructor.
 */
public final class RealTimeLayoutBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of real_time_layout; getRoot returns it, and llRoot refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSwitchyidong;

  @NonNull
  public final ImageButton btnTalk;

  @NonNull
  public final ImageButton captureBtn;

  @NonNull
  public final RoundMenuView captureImg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ZJMediaRenderView hmMediaRenderView;

  @NonNull
  public final ImageButton ibFenxiang;

  @NonNull
  public final ImageView imgRecording;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutRecording;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDoorRing;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so llRoot and getRoot() are the
   * same instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShangmiananniu;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageButton muteBtn;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final Spinner spinnerCameralingmindu;

  @NonNull
  public final ImageButton talkBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarSetting;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGenzong;

  @NonNull
  public final TextView tvQingxidu;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSeeback;

  /**
   * Typed as RoundMenuView, as is captureImg; bind casts the lookup result to this type, so the
   * element with this ID in the layout must be of that class.
   */
  @NonNull
  public final RoundMenuView tvUp;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvcomplete;

  @NonNull
  public final RelativeLayout videoBgRl;

  /**
   * Private so that bind is the only way to create an instance; it only stores its arguments, in
   * the order bind passes them, and does no checks of its own.
   */
  private RealTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSwitchyidong, @NonNull ImageButton btnTalk,
      @NonNull ImageButton captureBtn, @NonNull RoundMenuView captureImg,
      @NonNull TextView dialogTitle, @NonNull ZJMediaRenderView hmMediaRenderView,
      @NonNull ImageButton ibFenxiang, @NonNull ImageView imgRecording,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutDialog,
      @NonNull RelativeLayout layoutRecording, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llDoorRing, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShangmiananniu, @NonNull LinearLayout llTalk,
      @NonNull ProgressBar loadingProgressbar, @NonNull ImageButton muteBtn,
      @NonNull ImageButton recordBtn, @NonNull Spinner spinnerCameralingmindu,
      @NonNull ImageButton talkBtn, @NonNull Toolbar toolbar, @NonNull ImageView toolbarSetting,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAlarm, @NonNull TextView tvCall,
      @NonNull TextView tvControl, @NonNull TextView tvExit, @NonNull TextView tvGenzong,
      @NonNull TextView tvQingxidu, @NonNull TextView tvReply, @NonNull TextView tvSeeback,
      @NonNull RoundMenuView tvUp, @NonNull TextView tvVoice, @NonNull TextView tvcomplete,
      @NonNull RelativeLayout videoBgRl) {
    this.rootView = rootView;
    this.btnSwitchyidong = btnSwitchyidong;
    this.btnTalk = btnTalk;
    this.captureBtn = captureBtn;
    this.captureImg = captureImg;
    this.dialogTitle = dialogTitle;
    this.hmMediaRenderView = hmMediaRenderView;
    this.ibFenxiang = ibFenxiang;
    this.imgRecording = imgRecording;
    this.layoutButtons = layoutButtons;
    this.layoutDialog = layoutDialog;
    this.layoutRecording = layoutRecording;
    this.llButton = llButton;
    this.llDoorRing = llDoorRing;
    this.llRoot = llRoot;
    this.llShangmiananniu = llShangmiananniu;
    this.llTalk = llTalk;
    this.loadingProgressbar = loadingProgressbar;
    this.muteBtn = muteBtn;
    this.recordBtn = recordBtn;
    this.spinnerCameralingmindu = spinnerCameralingmindu;
    this.talkBtn = talkBtn;
    this.toolbar = toolbar;
    this.toolbarSetting = toolbarSetting;
    this.toolbarTitle = toolbarTitle;
    this.tvAlarm = tvAlarm;
    this.tvCall = tvCall;
    this.tvControl = tvControl;
    this.tvExit = tvExit;
    this.tvGenzong = tvGenzong;
    this.tvQingxidu = tvQingxidu;
    this.tvReply = tvReply;
    this.tvSeeback = tvSeeback;
    this.tvUp = tvUp;
    this.tvVoice = tvVoice;
    this.tvcomplete = tvcomplete;
    this.videoBgRl = videoBgRl;
  }

  /**
   * Returns the outermost view of the bound tree, the same instance on every call, which is what
   * an activity or fragment shows or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to one itself.
   */
  @NonNull
  public static RealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates real_time_layout and binds it; when attachToParent is true, parent must be non-null
   * because it receives the new root through addView.
   */
  @NonNull
  public static RealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from the parent's type without adding the view yet; attaching is done separately on the
    // next lines.
    View root = inflater.inflate(R.layout.real_time_layout, parent, false);
    // Attaches before binding; the binding result is the same either way, since bind only searches
    // below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in a fixed order, and the first one findChildViewById
   * cannot find ends the search, so the error names only that ID even if later ones are also
   * absent. Example: if capture_img were absent, the checks for btnSwitchyidong, btn_talk and
   * capture_btn would pass, id would then hold R.id.capture_img, the lookup would return null, and
   * the exception would name that resource.
   */
  @NonNull
  public static RealTimeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found, for the error message at the end.
    int id;
    // A labeled block used as a single failure exit: each failed lookup breaks out of it, while
    // success returns from inside it and never reaches the throw below.
    missingId: {
      id = R.id.btnSwitchyidong;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so an element with this ID but another class fails with a
      // ClassCastException instead of breaking out.
      ImageButton btnSwitchyidong = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchyidong == null) {
        break missingId;
      }

      id = R.id.btn_talk;
      ImageButton btnTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      ImageButton captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.capture_img;
      RoundMenuView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hmMediaRenderView;
      ZJMediaRenderView hmMediaRenderView = ViewBindings.findChildViewById(rootView, id);
      if (hmMediaRenderView == null) {
        break missingId;
      }

      id = R.id.ib_fenxiang;
      ImageButton ibFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ibFenxiang == null) {
        break missingId;
      }

      id = R.id.img_recording;
      ImageView imgRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      LinearLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layout_recording;
      RelativeLayout layoutRecording = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecording == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_door_ring;
      LinearLayout llDoorRing = ViewBindings.findChildViewById(rootView, id);
      if (llDoorRing == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootView must be a LinearLayout or bind
      // fails here with a ClassCastException; the lookups before this line have no such
      // requirement.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_shangmiananniu;
      LinearLayout llShangmiananniu = ViewBindings.findChildViewById(rootView, id);
      if (llShangmiananniu == null) {
        break missingId;
      }

      id = R.id.ll_talk;
      LinearLayout llTalk = ViewBindings.findChildViewById(rootView, id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.spinnerCameralingmindu;
      Spinner spinnerCameralingmindu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCameralingmindu == null) {
        break missingId;
      }

      id = R.id.talk_btn;
      ImageButton talkBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_genzong;
      TextView tvGenzong = ViewBindings.findChildViewById(rootView, id);
      if (tvGenzong == null) {
        break missingId;
      }

      id = R.id.tv_qingxidu;
      TextView tvQingxidu = ViewBindings.findChildViewById(rootView, id);
      if (tvQingxidu == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_seeback;
      TextView tvSeeback = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeback == null) {
        break missingId;
      }

      id = R.id.tv_up;
      RoundMenuView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvcomplete;
      TextView tvcomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvcomplete == null) {
        break missingId;
      }

      id = R.id.video_bg_rl;
      RelativeLayout videoBgRl = ViewBindings.findChildViewById(rootView, id);
      if (videoBgRl == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the root
      // field, giving the same object as llRoot.
      return new RealTimeLayoutBinding((LinearLayout) rootView, btnSwitchyidong, btnTalk,
          captureBtn, captureImg, dialogTitle, hmMediaRenderView, ibFenxiang, imgRecording,
          layoutButtons, layoutDialog, layoutRecording, llButton, llDoorRing, llRoot,
          llShangmiananniu, llTalk, loadingProgressbar, muteBtn, recordBtn, spinnerCameralingmindu,
          talkBtn, toolbar, toolbarSetting, toolbarTitle, tvAlarm, tvCall, tvControl, tvExit,
          tvGenzong, tvQingxidu, tvReply, tvSeeback, tvUp, tvVoice, tvcomplete, videoBgRl);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported at bind time as a NullPointerException carrying that
    // name, instead of leaving a null in a field marked @NonNull to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
