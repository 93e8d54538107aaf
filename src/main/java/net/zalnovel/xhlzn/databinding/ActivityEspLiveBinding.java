/*
 * Wraps the activity_esp_live layout so callers get typed references to its views instead of
 * looking each one up by id. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each of the twenty-four required child views, casts the root to
 * ConstraintLayout and passes everything to the private constructor. A caller then uses getRoot as
 * the screen's content and reads the public fields, which never change for the life of the
 * binding.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityEspLiveBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view bind found under the matching id (btnBack from
   * R.id.btn_back, llCaremaShot from R.id.ll_carema_shot, and so on). None can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NotNull
  public final ImageView btnBack;

  @NotNull
  public final ImageView btnTalk;

  @NotNull
  public final ImageView imgVideo;

  @NotNull
  public final ImageView imgVideoInfo;

  @NotNull
  public final ImageView ivFemale;

  @NotNull
  public final ImageView ivMale;

  @NotNull
  public final LinearLayout llBian;

  @NotNull
  public final LinearLayout llCaremaShot;

  @NotNull
  public final LinearLayout llDoor;

  @NotNull
  public final LinearLayout llFeature;

  @NotNull
  public final LinearLayout llFemale;

  @NotNull
  public final LinearLayout llMale;

  @NotNull
  public final LinearLayout llVideo;

  @NotNull
  public final LinearLayout llVoice;

  @NotNull
  public final RelativeLayout rlTitle;

  @NotNull
  public final RelativeLayout rlVideoInfo;

  @NotNull
  public final TextView tvDefault;

  @NotNull
  public final TextView tvFemale;

  @NotNull
  public final TextView tvMale;

  @NotNull
  public final TextView tvVideoStop;

  @NotNull
  public final TextView txtDebug;

  @NotNull
  public final TextView txtTalkTips;

  @NotNull
  public final TextView txtTitle;

  @NotNull
  public final TextView txtVideoInfo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references and does no lookup of its own.
   */
  private ActivityEspLiveBinding(@NotNull ConstraintLayout rootView, @NotNull ImageView btnBack,
      @NotNull ImageView btnTalk, @NotNull ImageView imgVideo, @NotNull ImageView imgVideoInfo,
      @NotNull ImageView ivFemale, @NotNull ImageView ivMale, @NotNull LinearLayout llBian,
      @NotNull LinearLayout llCaremaShot, @NotNull LinearLayout llDoor,
      @NotNull LinearLayout llFeature, @NotNull LinearLayout llFemale,
      @NotNull LinearLayout llMale, @NotNull LinearLayout llVideo, @NotNull LinearLayout llVoice,
      @NotNull RelativeLayout rlTitle, @NotNull RelativeLayout rlVideoInfo,
      @NotNull TextView tvDefault, @NotNull TextView tvFemale, @NotNull TextView tvMale,
      @NotNull TextView tvVideoStop, @NotNull TextView txtDebug, @NotNull TextView txtTalkTips,
      @NotNull TextView txtTitle, @NotNull TextView txtVideoInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTalk = btnTalk;
    this.imgVideo = imgVideo;
    this.imgVideoInfo = imgVideoInfo;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llBian = llBian;
    this.llCaremaShot = llCaremaShot;
    this.llDoor = llDoor;
    this.llFeature = llFeature;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.rlTitle = rlTitle;
    this.rlVideoInfo = rlVideoInfo;
    this.tvDefault = tvDefault;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvVideoStop = tvVideoStop;
    this.txtDebug = txtDebug;
    this.txtTalkTips = txtTalkTips;
    this.txtTitle = txtTitle;
    this.txtVideoInfo = txtVideoInfo;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, ready to hand to setContentView or to add to
    // a container.
    return rootView;
  }

  @NotNull
  public static ActivityEspLiveBinding inflate(@NotNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater has no parent from which to build
    // layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityEspLiveBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // rather than the new view, and bind needs the layout's own root. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_esp_live, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityEspLiveBinding bind(@NotNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the code after the block
    // reports exactly that id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success reaches
    // the return inside, so the throw runs only when a view is missing. Lookups go in the order
    // shown and stop at the first miss; if btn_talk is absent, btn_back is found, id is left at
    // R.id.btn_talk and that name appears in the message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_talk;
      ImageView btnTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_video_info;
      ImageView imgVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoInfo == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_info;
      RelativeLayout rlVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoInfo == null) {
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

      id = R.id.tv_video_stop;
      TextView tvVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStop == null) {
        break missingId;
      }

      id = R.id.txt_debug;
      TextView txtDebug = ViewBindings.findChildViewById(rootView, id);
      if (txtDebug == null) {
        break missingId;
      }

      id = R.id.txt_talk_tips;
      TextView txtTalkTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkTips == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_video_info;
      TextView txtVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoInfo == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityEspLiveBinding((ConstraintLayout) rootView, btnBack, btnTalk, imgVideo,
          imgVideoInfo, ivFemale, ivMale, llBian, llCaremaShot, llDoor, llFeature, llFemale, llMale,
          llVideo, llVoice, rlTitle, rlVideoInfo, tvDefault, tvFemale, tvMale, tvVideoStop,
          txtDebug, txtTalkTips, txtTitle, txtVideoInfo);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view; the NullPointerException propagates to whoever called bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
