/*
 * Keeps typed references to the thirty-three views of the activity_advancedsetup layout that are
 * looked up by ID, so callers reach them as fields instead of searching the tree each time. Both
 * inflate overloads build the hierarchy from the layout resource and hand its root to bind. bind
 * resolves each ID in a fixed sequence and then either passes every found view to the private
 * constructor or throws with the name of the first ID it could not find. Besides these references
 * the binding holds no state and attaches no listeners, text or values, so all behaviour is wired
 * by the caller after creation.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public final class ActivityAdvancedsetupBinding implements ViewBinding {
  /**
   * This is the exact object given to bind, cast to LinearLayout; it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fifteen LinearLayout fields, like every other view field, are final and set once by the
   * private constructor. Because bind builds an instance only after each lookup has returned a
   * view, none of them is null.
   */
  @NonNull
  public final LinearLayout llButterhealth;

  @NonNull
  public final LinearLayout llDingshi;

  @NonNull
  public final LinearLayout llDingshiTime;

  @NonNull
  public final LinearLayout llFangshedangwei;

  @NonNull
  public final LinearLayout llFangshepianyiliang;

  @NonNull
  public final LinearLayout llFansuo;

  @NonNull
  public final LinearLayout llHongwai;

  @NonNull
  public final LinearLayout llHongwaiSensitivityBg;

  @NonNull
  public final LinearLayout llKeypower;

  @NonNull
  public final LinearLayout llMenciganying;

  @NonNull
  public final LinearLayout llNiuliweitiao;

  @NonNull
  public final LinearLayout llPengzhuang;

  @NonNull
  public final LinearLayout llShangsuomoudel;

  @NonNull
  public final LinearLayout llSuojufangxiangxuanze;

  @NonNull
  public final LinearLayout llSuotiset;

  /**
   * The binding sets no range, progress or change listener on the three SeekBars, so their
   * starting state comes only from the layout until the caller changes it.
   */
  @NonNull
  public final SeekBar sbDingshiTime;

  @NonNull
  public final SeekBar sbFangshepianyiliang;

  @NonNull
  public final SeekBar sbKeypower;

  /**
   * The eleven switch fields use ShSwitchView from an imported library. The binding only stores
   * the view it finds and neither reads nor changes its state.
   */
  @NonNull
  public final ShSwitchView switchButterhealth;

  @NonNull
  public final ShSwitchView switchDingshi;

  @NonNull
  public final ShSwitchView switchFangshedangwei;

  @NonNull
  public final ShSwitchView switchFansuo;

  @NonNull
  public final ShSwitchView switchHongwai;

  @NonNull
  public final ShSwitchView switchHongwaiSensitivity;

  @NonNull
  public final ShSwitchView switchMenciganying;

  @NonNull
  public final ShSwitchView switchNiuliweitiao;

  @NonNull
  public final ShSwitchView switchPengzhuang;

  @NonNull
  public final ShSwitchView switchShangsuomoudel;

  @NonNull
  public final ShSwitchView switchSuojufangxiang;

  /**
   * These TextViews share name stems with the SeekBars and with llSuotiset, but nothing here links
   * their text to any other view; the caller must keep such pairs in step.
   */
  @NonNull
  public final TextView tvDingshiTime;

  @NonNull
  public final TextView tvFangshepianyiliang;

  @NonNull
  public final TextView tvKeypower;

  @NonNull
  public final TextView tvSuotiset;

  /**
   * This constructor is private, so bind is its only caller and every argument has already been
   * checked for null. Many parameters share a type, so swapping two LinearLayout arguments at the
   * call site would still compile but would store the wrong views in the fields.
   */
  private ActivityAdvancedsetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButterhealth, @NonNull LinearLayout llDingshi,
      @NonNull LinearLayout llDingshiTime, @NonNull LinearLayout llFangshedangwei,
      @NonNull LinearLayout llFangshepianyiliang, @NonNull LinearLayout llFansuo,
      @NonNull LinearLayout llHongwai, @NonNull LinearLayout llHongwaiSensitivityBg,
      @NonNull LinearLayout llKeypower, @NonNull LinearLayout llMenciganying,
      @NonNull LinearLayout llNiuliweitiao, @NonNull LinearLayout llPengzhuang,
      @NonNull LinearLayout llShangsuomoudel, @NonNull LinearLayout llSuojufangxiangxuanze,
      @NonNull LinearLayout llSuotiset, @NonNull SeekBar sbDingshiTime,
      @NonNull SeekBar sbFangshepianyiliang, @NonNull SeekBar sbKeypower,
      @NonNull ShSwitchView switchButterhealth, @NonNull ShSwitchView switchDingshi,
      @NonNull ShSwitchView switchFangshedangwei, @NonNull ShSwitchView switchFansuo,
      @NonNull ShSwitchView switchHongwai, @NonNull ShSwitchView switchHongwaiSensitivity,
      @NonNull ShSwitchView switchMenciganying, @NonNull ShSwitchView switchNiuliweitiao,
      @NonNull ShSwitchView switchPengzhuang, @NonNull ShSwitchView switchShangsuomoudel,
      @NonNull ShSwitchView switchSuojufangxiang, @NonNull TextView tvDingshiTime,
      @NonNull TextView tvFangshepianyiliang, @NonNull TextView tvKeypower,
      @NonNull TextView tvSuotiset) {
    this.rootView = rootView;
    this.llButterhealth = llButterhealth;
    this.llDingshi = llDingshi;
    this.llDingshiTime = llDingshiTime;
    this.llFangshedangwei = llFangshedangwei;
    this.llFangshepianyiliang = llFangshepianyiliang;
    this.llFansuo = llFansuo;
    this.llHongwai = llHongwai;
    this.llHongwaiSensitivityBg = llHongwaiSensitivityBg;
    this.llKeypower = llKeypower;
    this.llMenciganying = llMenciganying;
    this.llNiuliweitiao = llNiuliweitiao;
    this.llPengzhuang = llPengzhuang;
    this.llShangsuomoudel = llShangsuomoudel;
    this.llSuojufangxiangxuanze = llSuojufangxiangxuanze;
    this.llSuotiset = llSuotiset;
    this.sbDingshiTime = sbDingshiTime;
    this.sbFangshepianyiliang = sbFangshepianyiliang;
    this.sbKeypower = sbKeypower;
    this.switchButterhealth = switchButterhealth;
    this.switchDingshi = switchDingshi;
    this.switchFangshedangwei = switchFangshedangwei;
    this.switchFansuo = switchFansuo;
    this.switchHongwai = switchHongwai;
    this.switchHongwaiSensitivity = switchHongwaiSensitivity;
    this.switchMenciganying = switchMenciganying;
    this.switchNiuliweitiao = switchNiuliweitiao;
    this.switchPengzhuang = switchPengzhuang;
    this.switchShangsuomoudel = switchShangsuomoudel;
    this.switchSuojufangxiang = switchSuojufangxiang;
    this.tvDingshiTime = tvDingshiTime;
    this.tvFangshepianyiliang = tvFangshepianyiliang;
    this.tvKeypower = tvKeypower;
    this.tvSuotiset = tvSuotiset;
  }

  /**
   * For a binding made by inflate, this is the freshly inflated top view, already added to the
   * parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create LayoutParams for the root, so the root's layout_
   * attributes take effect only once it is placed in a container.
   */
  @NonNull
  public static ActivityAdvancedsetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedsetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives LayoutParams built from its layout_
    // attributes. Passing false makes the inflater return the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_advancedsetup, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This overload also works on a hierarchy inflated elsewhere, but rootView must be the root of
   * this same layout: the lookups search the views beneath rootView, and the final cast requires
   * rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityAdvancedsetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the error path below.
    // For example, if the first fourteen containers are found but ll_suotiset is absent, id holds
    // R.id.ll_suotiset at the break and the remaining eighteen lookups never run.
    missingId: {
      // Lookups follow the alphabetical order of the ID names, not the order of the views in the
      // layout. When several IDs are missing, that order decides which one the exception reports.
      id = R.id.ll_butterhealth;
      // findChildViewById is generic, so the cast to the local's type happens on assignment. A
      // view that exists but has a different class raises ClassCastException here instead of
      // returning null.
      LinearLayout llButterhealth = ViewBindings.findChildViewById(rootView, id);
      if (llButterhealth == null) {
        break missingId;
      }

      id = R.id.ll_dingshi;
      LinearLayout llDingshi = ViewBindings.findChildViewById(rootView, id);
      if (llDingshi == null) {
        break missingId;
      }

      id = R.id.ll_dingshi_time;
      LinearLayout llDingshiTime = ViewBindings.findChildViewById(rootView, id);
      if (llDingshiTime == null) {
        break missingId;
      }

      id = R.id.ll_fangshedangwei;
      LinearLayout llFangshedangwei = ViewBindings.findChildViewById(rootView, id);
      if (llFangshedangwei == null) {
        break missingId;
      }

      id = R.id.ll_fangshepianyiliang;
      LinearLayout llFangshepianyiliang = ViewBindings.findChildViewById(rootView, id);
      if (llFangshepianyiliang == null) {
        break missingId;
      }

      id = R.id.ll_fansuo;
      LinearLayout llFansuo = ViewBindings.findChildViewById(rootView, id);
      if (llFansuo == null) {
        break missingId;
      }

      id = R.id.ll_hongwai;
      LinearLayout llHongwai = ViewBindings.findChildViewById(rootView, id);
      if (llHongwai == null) {
        break missingId;
      }

      id = R.id.ll_hongwai_sensitivity_bg;
      LinearLayout llHongwaiSensitivityBg = ViewBindings.findChildViewById(rootView, id);
      if (llHongwaiSensitivityBg == null) {
        break missingId;
      }

      id = R.id.ll_keypower;
      LinearLayout llKeypower = ViewBindings.findChildViewById(rootView, id);
      if (llKeypower == null) {
        break missingId;
      }

      id = R.id.ll_menciganying;
      LinearLayout llMenciganying = ViewBindings.findChildViewById(rootView, id);
      if (llMenciganying == null) {
        break missingId;
      }

      id = R.id.ll_niuliweitiao;
      LinearLayout llNiuliweitiao = ViewBindings.findChildViewById(rootView, id);
      if (llNiuliweitiao == null) {
        break missingId;
      }

      id = R.id.ll_pengzhuang;
      LinearLayout llPengzhuang = ViewBindings.findChildViewById(rootView, id);
      if (llPengzhuang == null) {
        break missingId;
      }

      id = R.id.ll_shangsuomoudel;
      LinearLayout llShangsuomoudel = ViewBindings.findChildViewById(rootView, id);
      if (llShangsuomoudel == null) {
        break missingId;
      }

      id = R.id.ll_suojufangxiangxuanze;
      LinearLayout llSuojufangxiangxuanze = ViewBindings.findChildViewById(rootView, id);
      if (llSuojufangxiangxuanze == null) {
        break missingId;
      }

      id = R.id.ll_suotiset;
      LinearLayout llSuotiset = ViewBindings.findChildViewById(rootView, id);
      if (llSuotiset == null) {
        break missingId;
      }

      id = R.id.sb_dingshi_time;
      SeekBar sbDingshiTime = ViewBindings.findChildViewById(rootView, id);
      if (sbDingshiTime == null) {
        break missingId;
      }

      id = R.id.sb_fangshepianyiliang;
      SeekBar sbFangshepianyiliang = ViewBindings.findChildViewById(rootView, id);
      if (sbFangshepianyiliang == null) {
        break missingId;
      }

      id = R.id.sb_keypower;
      SeekBar sbKeypower = ViewBindings.findChildViewById(rootView, id);
      if (sbKeypower == null) {
        break missingId;
      }

      id = R.id.switch_butterhealth;
      ShSwitchView switchButterhealth = ViewBindings.findChildViewById(rootView, id);
      if (switchButterhealth == null) {
        break missingId;
      }

      id = R.id.switch_dingshi;
      ShSwitchView switchDingshi = ViewBindings.findChildViewById(rootView, id);
      if (switchDingshi == null) {
        break missingId;
      }

      id = R.id.switch_fangshedangwei;
      ShSwitchView switchFangshedangwei = ViewBindings.findChildViewById(rootView, id);
      if (switchFangshedangwei == null) {
        break missingId;
      }

      id = R.id.switch_fansuo;
      ShSwitchView switchFansuo = ViewBindings.findChildViewById(rootView, id);
      if (switchFansuo == null) {
        break missingId;
      }

      id = R.id.switch_hongwai;
      ShSwitchView switchHongwai = ViewBindings.findChildViewById(rootView, id);
      if (switchHongwai == null) {
        break missingId;
      }

      id = R.id.switch_hongwai_sensitivity;
      ShSwitchView switchHongwaiSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (switchHongwaiSensitivity == null) {
        break missingId;
      }

      id = R.id.switch_menciganying;
      ShSwitchView switchMenciganying = ViewBindings.findChildViewById(rootView, id);
      if (switchMenciganying == null) {
        break missingId;
      }

      id = R.id.switch_niuliweitiao;
      ShSwitchView switchNiuliweitiao = ViewBindings.findChildViewById(rootView, id);
      if (switchNiuliweitiao == null) {
        break missingId;
      }

      id = R.id.switch_pengzhuang;
      ShSwitchView switchPengzhuang = ViewBindings.findChildViewById(rootView, id);
      if (switchPengzhuang == null) {
        break missingId;
      }

      id = R.id.switch_shangsuomoudel;
      ShSwitchView switchShangsuomoudel = ViewBindings.findChildViewById(rootView, id);
      if (switchShangsuomoudel == null) {
        break missingId;
      }

      id = R.id.switch_suojufangxiang;
      ShSwitchView switchSuojufangxiang = ViewBindings.findChildViewById(rootView, id);
      if (switchSuojufangxiang == null) {
        break missingId;
      }

      id = R.id.tv_dingshi_time;
      TextView tvDingshiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDingshiTime == null) {
        break missingId;
      }

      id = R.id.tv_fangshepianyiliang;
      TextView tvFangshepianyiliang = ViewBindings.findChildViewById(rootView, id);
      if (tvFangshepianyiliang == null) {
        break missingId;
      }

      id = R.id.tv_keypower;
      TextView tvKeypower = ViewBindings.findChildViewById(rootView, id);
      if (tvKeypower == null) {
        break missingId;
      }

      id = R.id.tv_suotiset;
      TextView tvSuotiset = ViewBindings.findChildViewById(rootView, id);
      if (tvSuotiset == null) {
        break missingId;
      }

      // This line is reached only when all thirty-three lookups returned views. The cast fails
      // with ClassCastException if rootView is not a LinearLayout.
      return new ActivityAdvancedsetupBinding((LinearLayout) rootView, llButterhealth, llDingshi,
          llDingshiTime, llFangshedangwei, llFangshepianyiliang, llFansuo, llHongwai,
          llHongwaiSensitivityBg, llKeypower, llMenciganying, llNiuliweitiao, llPengzhuang,
          llShangsuomoudel, llSuojufangxiangxuanze, llSuotiset, sbDingshiTime, sbFangshepianyiliang,
          sbKeypower, switchButterhealth, switchDingshi, switchFangshedangwei, switchFansuo,
          switchHongwai, switchHongwaiSensitivity, switchMenciganying, switchNiuliweitiao,
          switchPengzhuang, switchShangsuomoudel, switchSuojufangxiang, tvDingshiTime,
          tvFangshepianyiliang, tvKeypower, tvSuotiset);
    }
    // getResourceName returns the form package:type/entry, so a missing tv_suotiset is reported as
    // something like "<package>:id/tv_suotiset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
