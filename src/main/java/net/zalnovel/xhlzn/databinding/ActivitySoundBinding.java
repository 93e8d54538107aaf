/*
 * Binds the activity_sound layout: a LinearLayout root holding a save Button, a SeekBar, seven
 * ShSwitchView switches, three nested LinearLayouts and two TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves fourteen children by id in a fixed order and fills the
 * sixteen-parameter private constructor. activitySetting is never looked up: it is the root
 * itself, so it and rootView refer to one view. Any missing id ends binding with a
 * NullPointerException that names it.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public final class ActivitySoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id._tv_opendoor_outtime, whose leading underscore is part of the id as it stands.
   */
  @NonNull
  public final TextView TvOpendoorOuttime;

  /**
   * Not a child view. bind assigns the root itself here, so this field and rootView always point
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llSoundSwitch;

  @NonNull
  public final LinearLayout llViewChange;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final SeekBar sbVoice;

  /**
   * switchSound is a separate switch from the six numbered ones below and is looked up before
   * them.
   */
  @NonNull
  public final ShSwitchView switchSound;

  /**
   * switchVoice0 through switchVoice5 are six independent fields, each bound to its own id
   * switch_voice0 to switch_voice5. Adding another needs a new field, a constructor parameter and
   * a lookup in bind.
   */
  @NonNull
  public final ShSwitchView switchVoice0;

  @NonNull
  public final ShSwitchView switchVoice1;

  @NonNull
  public final ShSwitchView switchVoice2;

  @NonNull
  public final ShSwitchView switchVoice3;

  @NonNull
  public final ShSwitchView switchVoice4;

  @NonNull
  public final ShSwitchView switchVoice5;

  @NonNull
  public final TextView txtVoice;

  /**
   * Takes the root plus fifteen views, in the same order bind passes them. Reordering parameters
   * of the same type, such as the six switches, would compile but wire the wrong views.
   */
  private ActivitySoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvOpendoorOuttime, @NonNull LinearLayout activitySetting,
      @NonNull Button btnSave, @NonNull LinearLayout llSoundSwitch,
      @NonNull LinearLayout llViewChange, @NonNull LinearLayout llVoice, @NonNull SeekBar sbVoice,
      @NonNull ShSwitchView switchSound, @NonNull ShSwitchView switchVoice0,
      @NonNull ShSwitchView switchVoice1, @NonNull ShSwitchView switchVoice2,
      @NonNull ShSwitchView switchVoice3, @NonNull ShSwitchView switchVoice4,
      @NonNull ShSwitchView switchVoice5, @NonNull TextView txtVoice) {
    this.rootView = rootView;
    this.TvOpendoorOuttime = TvOpendoorOuttime;
    this.activitySetting = activitySetting;
    this.btnSave = btnSave;
    this.llSoundSwitch = llSoundSwitch;
    this.llViewChange = llViewChange;
    this.llVoice = llVoice;
    this.sbVoice = sbVoice;
    this.switchSound = switchSound;
    this.switchVoice0 = switchVoice0;
    this.switchVoice1 = switchVoice1;
    this.switchVoice2 = switchVoice2;
    this.switchVoice3 = switchVoice3;
    this.switchVoice4 = switchVoice4;
    this.switchVoice5 = switchVoice5;
    this.txtVoice = txtVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent, when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_sound, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Fourteen lookups run in field order, from _tv_opendoor_outtime to txt_voice. Only the first
    // one that fails is reported.
    missingId: {
      id = R.id._tv_opendoor_outtime;
      TextView TvOpendoorOuttime = ViewBindings.findChildViewById(rootView, id);
      if (TvOpendoorOuttime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block. If
      // the root is not a LinearLayout, it throws ClassCastException before the remaining lookups
      // run.
      LinearLayout activitySetting = (LinearLayout) rootView;

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_sound_switch;
      LinearLayout llSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSoundSwitch == null) {
        break missingId;
      }

      id = R.id.ll_view_change;
      LinearLayout llViewChange = ViewBindings.findChildViewById(rootView, id);
      if (llViewChange == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      ShSwitchView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_voice0;
      ShSwitchView switchVoice0 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice0 == null) {
        break missingId;
      }

      id = R.id.switch_voice1;
      ShSwitchView switchVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice1 == null) {
        break missingId;
      }

      id = R.id.switch_voice2;
      ShSwitchView switchVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice2 == null) {
        break missingId;
      }

      id = R.id.switch_voice3;
      ShSwitchView switchVoice3 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice3 == null) {
        break missingId;
      }

      id = R.id.switch_voice4;
      ShSwitchView switchVoice4 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice4 == null) {
        break missingId;
      }

      id = R.id.switch_voice5;
      ShSwitchView switchVoice5 = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice5 == null) {
        break missingId;
      }

      id = R.id.txt_voice;
      TextView txtVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoice == null) {
        break missingId;
      }

      // The root reaches the object twice, once as rootView and again through activitySetting, and
      // both are the same instance.
      return new ActivitySoundBinding((LinearLayout) rootView, TvOpendoorOuttime,
          activitySetting, btnSave, llSoundSwitch, llViewChange, llVoice, sbVoice, switchSound,
          switchVoice0, switchVoice1, switchVoice2, switchVoice3, switchVoice4, switchVoice5,
          txtVoice);
    }
    // For example, if switch_voice0 to switch_voice2 exist but switch_voice3 is absent, id holds
    // R.id.switch_voice3 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
