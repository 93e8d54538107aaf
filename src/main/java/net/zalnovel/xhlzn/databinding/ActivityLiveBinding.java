/*
 * Binds the views of the activity_live layout to typed final fields, so callers reach each widget
 * without lookups of their own. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up the required child views by id in a fixed order. The private constructor
 * runs only after every lookup has succeeded, so no field is null. A missing view stops the
 * process with a NullPointerException that names that view's resource.
 */
package net.zalnovel.xhlzn.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor. The
 * only way to get one is through the static inflate and bind factories.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields follow the layout ids in camel case, so btn_change becomes btnChange. Each holds
   * the view that bind found under that id and is non-null after construction.
   */
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnTone;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final CheckBox cbSpeak;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed as GLSurfaceView, so the view with id gsv_live must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final GLSurfaceView gsvLive;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMaoyanCarema;

  @NonNull
  public final ImageView ivMaoyanFemale;

  @NonNull
  public final ImageView ivMaoyanLive;

  @NonNull
  public final ImageView ivMaoyanLock;

  @NonNull
  public final ImageView ivMaoyanMale;

  @NonNull
  public final ImageView ivMaoyanSpeak;

  @NonNull
  public final ImageView ivMaoyanVideo;

  @NonNull
  public final ImageView ivMaoyanVoice;

  @NonNull
  public final ImageView ivSpeakDefault;

  @NonNull
  public final ImageView ivStopCall;

  @NonNull
  public final LinearLayout llBian;

  @NonNull
  public final LinearLayout llCaremaShot;

  @NonNull
  public final LinearLayout llDoor;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final FrameLayout localSurfaceContainer;

  @NonNull
  public final LinearLayout ltControl;

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final RelativeLayout mTitleBarBig;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ImageView screenAll;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleBackBig;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleCenterBig;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSpeakTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoStop;

  @NonNull
  public final TextView tvVideoTip;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument
   * exists. It stores each reference as given.
   */
  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnFinish, @NonNull Button btnTone, @NonNull Button btnUnlock,
      @NonNull CheckBox cbSpeak, @NonNull FrameLayout flRoot, @NonNull GLSurfaceView gsvLive,
      @NonNull ImageView ivFemale, @NonNull ImageView ivLive, @NonNull ImageView ivMale,
      @NonNull ImageView ivMaoyanCarema, @NonNull ImageView ivMaoyanFemale,
      @NonNull ImageView ivMaoyanLive, @NonNull ImageView ivMaoyanLock,
      @NonNull ImageView ivMaoyanMale, @NonNull ImageView ivMaoyanSpeak,
      @NonNull ImageView ivMaoyanVideo, @NonNull ImageView ivMaoyanVoice,
      @NonNull ImageView ivSpeakDefault, @NonNull ImageView ivStopCall, @NonNull LinearLayout llBian,
      @NonNull LinearLayout llCaremaShot, @NonNull LinearLayout llDoor,
      @NonNull LinearLayout llFeature, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llVideo, @NonNull LinearLayout llVoice,
      @NonNull FrameLayout localSurfaceContainer, @NonNull LinearLayout ltControl,
      @NonNull RelativeLayout mTitleBar, @NonNull RelativeLayout mTitleBarBig,
      @NonNull RelativeLayout rlVideo, @NonNull ImageView screenAll, @NonNull ImageView titleBack,
      @NonNull ImageView titleBackBig, @NonNull TextView titleCenter,
      @NonNull TextView titleCenterBig, @NonNull TextView tvDefault, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvSpeakTips, @NonNull TextView tvTime,
      @NonNull TextView tvVideoStop, @NonNull TextView tvVideoTip) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnFinish = btnFinish;
    this.btnTone = btnTone;
    this.btnUnlock = btnUnlock;
    this.cbSpeak = cbSpeak;
    this.flRoot = flRoot;
    this.gsvLive = gsvLive;
    this.ivFemale = ivFemale;
    this.ivLive = ivLive;
    this.ivMale = ivMale;
    this.ivMaoyanCarema = ivMaoyanCarema;
    this.ivMaoyanFemale = ivMaoyanFemale;
    this.ivMaoyanLive = ivMaoyanLive;
    this.ivMaoyanLock = ivMaoyanLock;
    this.ivMaoyanMale = ivMaoyanMale;
    this.ivMaoyanSpeak = ivMaoyanSpeak;
    this.ivMaoyanVideo = ivMaoyanVideo;
    this.ivMaoyanVoice = ivMaoyanVoice;
    this.ivSpeakDefault = ivSpeakDefault;
    this.ivStopCall = ivStopCall;
    this.llBian = llBian;
    this.llCaremaShot = llCaremaShot;
    this.llDoor = llDoor;
    this.llFeature = llFeature;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llRoot = llRoot;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.localSurfaceContainer = localSurfaceContainer;
    this.ltControl = ltControl;
    this.mTitleBar = mTitleBar;
    this.mTitleBarBig = mTitleBarBig;
    this.rlVideo = rlVideo;
    this.screenAll = screenAll;
    this.titleBack = titleBack;
    this.titleBackBig = titleBackBig;
    this.titleCenter = titleCenter;
    this.titleCenterBig = titleCenterBig;
    this.tvDefault = tvDefault;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSpeakTips = tvSpeakTips;
    this.tvTime = tvTime;
    this.tvVideoStop = tvVideoStop;
    this.tvVideoTip = tvVideoTip;
  }

  /**
   * Implements ViewBinding by returning the same LinearLayout that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching. The root comes back detached and gets no layout
   * params from a parent, so the caller has to attach it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root. Any attaching happens separately below, which keeps the returned root the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches activity_live, whether it was inflated here or
   * elsewhere. Each child is found by id beneath rootView and cast to its field type.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before the lookup, so after a break the variable holds exactly the id
    // that failed. For example, if btn_tone is absent, the block exits after btnChange and
    // btnFinish are found, with id equal to R.id.btn_tone.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_tone;
      Button btnTone = ViewBindings.findChildViewById(rootView, id);
      if (btnTone == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.cb_speak;
      CheckBox cbSpeak = ViewBindings.findChildViewById(rootView, id);
      if (cbSpeak == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The assignment to GLSurfaceView relies on the generic return type of findChildViewById. A
      // view with this id but of another class throws a ClassCastException here instead of taking
      // the missing-view path.
      id = R.id.gsv_live;
      GLSurfaceView gsvLive = ViewBindings.findChildViewById(rootView, id);
      if (gsvLive == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_carema;
      ImageView ivMaoyanCarema = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanCarema == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_female;
      ImageView ivMaoyanFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanFemale == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_live;
      ImageView ivMaoyanLive = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanLive == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_lock;
      ImageView ivMaoyanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanLock == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_male;
      ImageView ivMaoyanMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanMale == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_speak;
      ImageView ivMaoyanSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanSpeak == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_video;
      ImageView ivMaoyanVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanVideo == null) {
        break missingId;
      }

      id = R.id.iv_maoyan_voice;
      ImageView ivMaoyanVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMaoyanVoice == null) {
        break missingId;
      }

      id = R.id.iv_speak_default;
      ImageView ivSpeakDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakDefault == null) {
        break missingId;
      }

      id = R.id.iv_stop_call;
      ImageView ivStopCall = ViewBindings.findChildViewById(rootView, id);
      if (ivStopCall == null) {
        break missingId;
      }

      id = R.id.ll_bian;
      LinearLayout llBian = ViewBindings.findChildViewById(rootView, id);
      if (llBian == null) {
        break missingId;
      }

      id = R.id.ll_carema_shot;
      LinearLayout llCaremaShot = ViewBindings.findChildViewById(rootView, id);
      if (llCaremaShot == null) {
        break missingId;
      }

      id = R.id.ll_door;
      LinearLayout llDoor = ViewBindings.findChildViewById(rootView, id);
      if (llDoor == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      // ll_root is not looked up: it is the root itself, so the root is cast and shared with
      // rootView. A root of another view type throws a ClassCastException here, even after all the
      // earlier lookups succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.local_surface_container;
      FrameLayout localSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (localSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.lt_control;
      LinearLayout ltControl = ViewBindings.findChildViewById(rootView, id);
      if (ltControl == null) {
        break missingId;
      }

      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTitle_bar_big;
      RelativeLayout mTitleBarBig = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarBig == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.screen_all;
      ImageView screenAll = ViewBindings.findChildViewById(rootView, id);
      if (screenAll == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_back_big;
      ImageView titleBackBig = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBig == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_center_big;
      TextView titleCenterBig = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterBig == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_speak_tips;
      TextView tvSpeakTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_stop;
      TextView tvVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStop == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all constructor arguments are
      // non-null. rootView is cast again for the private root field.
      return new ActivityLiveBinding((LinearLayout) rootView, btnChange, btnFinish, btnTone,
          btnUnlock, cbSpeak, flRoot, gsvLive, ivFemale, ivLive, ivMale, ivMaoyanCarema,
          ivMaoyanFemale, ivMaoyanLive, ivMaoyanLock, ivMaoyanMale, ivMaoyanSpeak, ivMaoyanVideo,
          ivMaoyanVoice, ivSpeakDefault, ivStopCall, llBian, llCaremaShot, llDoor, llFeature,
          llFemale, llMale, llRoot, llVideo, llVoice, localSurfaceContainer, ltControl, mTitleBar,
          mTitleBarBig, rlVideo, screenAll, titleBack, titleBackBig, titleCenter, titleCenterBig,
          tvDefault, tvFemale, tvMale, tvSpeakTips, tvTime, tvVideoStop, tvVideoTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the non-null contract of the fields. Callers see the name
    // of the first absent view instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
