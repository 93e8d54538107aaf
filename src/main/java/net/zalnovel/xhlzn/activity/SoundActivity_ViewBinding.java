/*
 * Connects SoundActivity's annotated fields and click methods to the views of a layout and
 * detaches them again in unbind. Each view is looked up by id as a required view. Three click
 * targets (ll_view_change, title_back and btn_save) get debouncing listeners that call back into
 * the activity. unbind clears the fields and listeners, and calling it a second time throws.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class SoundActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SoundActivity target;

  /**
   * Views holding listeners are kept so unbind can remove those listeners.
   */
  private View llViewChangeView;
  private View titleBackView;
  private View btnSaveView;

  public SoundActivity_ViewBinding(SoundActivity target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SoundActivity_ViewBinding(final SoundActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or has another type; the quoted text names the field in the
    // error.
    target.switchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switchSound'", ShSwitchView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.sbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVoice'", SeekBar.class);
    target.txtVoice = Utils.findRequiredViewAsType(source, R.id.txt_voice, "field 'txtVoice'", TextView.class);
    target.switchVoice0 = Utils.findRequiredViewAsType(source, R.id.switch_voice0, "field 'switchVoice0'", ShSwitchView.class);
    target.switchVoice1 = Utils.findRequiredViewAsType(source, R.id.switch_voice1, "field 'switchVoice1'", ShSwitchView.class);
    target.switchVoice2 = Utils.findRequiredViewAsType(source, R.id.switch_voice2, "field 'switchVoice2'", ShSwitchView.class);
    target.switchVoice3 = Utils.findRequiredViewAsType(source, R.id.switch_voice3, "field 'switchVoice3'", ShSwitchView.class);
    target.switchVoice4 = Utils.findRequiredViewAsType(source, R.id.switch_voice4, "field 'switchVoice4'", ShSwitchView.class);
    target.switchVoice5 = Utils.findRequiredViewAsType(source, R.id.switch_voice5, "field 'switchVoice5'", ShSwitchView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.TvOpendoorOuttime = Utils.findRequiredViewAsType(source, R.id._tv_opendoor_outtime, "field 'TvOpendoorOuttime'", TextView.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_view_change, "field 'llViewChange' and method 'onViewClicked'");
    target.llViewChange = Utils.castView(view, R.id.ll_view_change, "field 'llViewChange'", LinearLayout.class);
    llViewChangeView = view;
    // The debouncing listener drops repeated taps that come too close together before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llSoundSwitch = Utils.findRequiredViewAsType(source, R.id.ll_sound_switch, "field 'llSoundSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBtnBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSave();
      }
    });
  }

  @Override
  public void unbind() {
    SoundActivity target = this.target;
    // Field and listener cleanup runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchSound = null;
    target.llVoice = null;
    target.sbVoice = null;
    target.txtVoice = null;
    target.switchVoice0 = null;
    target.switchVoice1 = null;
    target.switchVoice2 = null;
    target.switchVoice3 = null;
    target.switchVoice4 = null;
    target.switchVoice5 = null;
    target.titleCenter = null;
    target.TvOpendoorOuttime = null;
    target.llViewChange = null;
    target.llSoundSwitch = null;

    // Removing the listeners keeps the views from still holding callbacks into the finished
    // activity.
    llViewChangeView.setOnClickListener(null);
    llViewChangeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
