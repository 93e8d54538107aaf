/*
 * Binds the activity_hardupdate layout and checks that all twelve of its child views exist: two
 * LinearLayouts, two images and eight texts. The texts come in two parallel groups, main and
 * other, each with an update content, time and version view. inflate creates the tree detached,
 * attaches it to parent only on request, and passes the root to bind. bind resolves ids in field
 * order inside a labelled block and throws on the first miss. Otherwise it returns an object whose
 * fields never change.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityHardupdateBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changephoneLl;

  @NonNull
  public final ImageView ivDeft;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llFuban;

  @NonNull
  public final TextView tvHardwareName;

  @NonNull
  public final TextView tvLijishengji;

  /**
   * tvMainUpdatecontent, tvMainUpdatetime and tvMainUpdateversion form one group and the three
   * tvOther fields form a matching group, each with content, time and version views.
   */
  @NonNull
  public final TextView tvMainUpdatecontent;

  @NonNull
  public final TextView tvMainUpdatetime;

  @NonNull
  public final TextView tvMainUpdateversion;

  @NonNull
  public final TextView tvOtherUpdatecontent;

  @NonNull
  public final TextView tvOtherUpdatetime;

  @NonNull
  public final TextView tvOtherUpdateversion;

  private ActivityHardupdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changephoneLl, @NonNull ImageView ivDeft, @NonNull ImageView ivMain,
      @NonNull LinearLayout llFuban, @NonNull TextView tvHardwareName,
      @NonNull TextView tvLijishengji, @NonNull TextView tvMainUpdatecontent,
      @NonNull TextView tvMainUpdatetime, @NonNull TextView tvMainUpdateversion,
      @NonNull TextView tvOtherUpdatecontent, @NonNull TextView tvOtherUpdatetime,
      @NonNull TextView tvOtherUpdateversion) {
    this.rootView = rootView;
    this.changephoneLl = changephoneLl;
    this.ivDeft = ivDeft;
    this.ivMain = ivMain;
    this.llFuban = llFuban;
    this.tvHardwareName = tvHardwareName;
    this.tvLijishengji = tvLijishengji;
    this.tvMainUpdatecontent = tvMainUpdatecontent;
    this.tvMainUpdatetime = tvMainUpdatetime;
    this.tvMainUpdateversion = tvMainUpdateversion;
    this.tvOtherUpdatecontent = tvOtherUpdatecontent;
    this.tvOtherUpdatetime = tvOtherUpdatetime;
    this.tvOtherUpdateversion = tvOtherUpdateversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params, nothing attached.
   */
  @NonNull
  public static ActivityHardupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that inflate returns the layout root, which bind needs;
    // the manual addView then attaches it, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_hardupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardupdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id first, search, and break if the search
    // returns null, so id always names the view that was missing when the block is left early.
    missingId: {
      // The order of these twelve lookups decides which id is reported. With tv_hardware_name and
      // tv_time both absent, the error names tv_hardware_name because it is searched first.
      id = R.id.changephone_ll;
      LinearLayout changephoneLl = ViewBindings.findChildViewById(rootView, id);
      if (changephoneLl == null) {
        break missingId;
      }

      id = R.id.iv_deft;
      ImageView ivDeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDeft == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ll_fuban;
      LinearLayout llFuban = ViewBindings.findChildViewById(rootView, id);
      if (llFuban == null) {
        break missingId;
      }

      id = R.id.tv_hardware_name;
      TextView tvHardwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareName == null) {
        break missingId;
      }

      id = R.id.tv_lijishengji;
      TextView tvLijishengji = ViewBindings.findChildViewById(rootView, id);
      if (tvLijishengji == null) {
        break missingId;
      }

      id = R.id.tv_main_updatecontent;
      TextView tvMainUpdatecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpdatecontent == null) {
        break missingId;
      }

      id = R.id.tv_main_updatetime;
      TextView tvMainUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpdatetime == null) {
        break missingId;
      }

      id = R.id.tv_main_updateversion;
      TextView tvMainUpdateversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUpdateversion == null) {
        break missingId;
      }

      id = R.id.tv_other_updatecontent;
      TextView tvOtherUpdatecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUpdatecontent == null) {
        break missingId;
      }

      id = R.id.tv_other_updatetime;
      TextView tvOtherUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUpdatetime == null) {
        break missingId;
      }

      id = R.id.tv_other_updateversion;
      TextView tvOtherUpdateversion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUpdateversion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; argument order must match the
      // constructor's parameter order, because several neighbours share the TextView type and a
      // swap would still compile.
      return new ActivityHardupdateBinding((LinearLayout) rootView, changephoneLl, ivDeft, ivMain,
          llFuban, tvHardwareName, tvLijishengji, tvMainUpdatecontent, tvMainUpdatetime,
          tvMainUpdateversion, tvOtherUpdatecontent, tvOtherUpdatetime, tvOtherUpdateversion);
    }
    // Converts the failing int id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
