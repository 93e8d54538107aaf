/*
 * Gives typed access to the views of the homepage_fragment layout, whose root is a LinearLayout.
 * The binding has twenty-eight public final fields: text, image, button, edit, list and layout
 * children, plus one custom OpenCloseView. inflate builds the tree and passes it to bind. bind
 * searches for each child by ID in a fixed order and calls the private constructor only when all
 * twenty-eight are found. The first absent child produces a NullPointerException carrying its ID,
 * and a child or root of the wrong class produces ClassCastException.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.OpenCloseView;

public final class HomepageFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batteryNumberIv;

  @NonNull
  public final TextView batteryNumberTv;

  @NonNull
  public final ImageView bluetoothStateIv;

  @NonNull
  public final TextView bluetoothStateTv;

  /**
   * An EditText, as bind looks it up, so text-entry methods are available on it; code expecting a
   * Button type here will not compile.
   */
  @NonNull
  public final EditText btnEndTime;

  @NonNull
  public final Button btnLogsubmit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLogintput;

  @NonNull
  public final ImageView ivGopay;

  @NonNull
  public final ImageView ivShare;

  /**
   * A TextView, not an ImageView, so image calls such as setImageResource are unavailable on it.
   */
  @NonNull
  public final TextView ivTitleLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLogll;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTixing;

  @NonNull
  public final ImageView lockStateIv;

  @NonNull
  public final TextView lockStateTv;

  /**
   * bind only locates this list; its items come from whatever adapter callers set on it.
   */
  @NonNull
  public final ListView logListview;

  @NonNull
  public final LinearLayout protectDayLl;

  @NonNull
  public final TextView protectDayTv;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGobuy;

  @NonNull
  public final TextView tvLockset;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvUseEndtime;

  /**
   * The layout must create net.zalnovel.xhlzn.view.OpenCloseView here; a plain View with this ID
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final OpenCloseView viewOpenclose;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check.
   */
  private HomepageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView batteryNumberIv, @NonNull TextView batteryNumberTv,
      @NonNull ImageView bluetoothStateIv, @NonNull TextView bluetoothStateTv,
      @NonNull EditText btnEndTime, @NonNull Button btnLogsubmit, @NonNull Button btnSubmit,
      @NonNull EditText etLogintput, @NonNull ImageView ivGopay, @NonNull ImageView ivShare,
      @NonNull TextView ivTitleLeft, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLogll,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTixing, @NonNull ImageView lockStateIv,
      @NonNull TextView lockStateTv, @NonNull ListView logListview,
      @NonNull LinearLayout protectDayLl, @NonNull TextView protectDayTv,
      @NonNull TextView titleCenterText, @NonNull TextView titleRightText,
      @NonNull TextView tvEndTime, @NonNull TextView tvGobuy, @NonNull TextView tvLockset,
      @NonNull TextView tvNowTime, @NonNull TextView tvUseEndtime,
      @NonNull OpenCloseView viewOpenclose) {
    this.rootView = rootView;
    this.batteryNumberIv = batteryNumberIv;
    this.batteryNumberTv = batteryNumberTv;
    this.bluetoothStateIv = bluetoothStateIv;
    this.bluetoothStateTv = bluetoothStateTv;
    this.btnEndTime = btnEndTime;
    this.btnLogsubmit = btnLogsubmit;
    this.btnSubmit = btnSubmit;
    this.etLogintput = etLogintput;
    this.ivGopay = ivGopay;
    this.ivShare = ivShare;
    this.ivTitleLeft = ivTitleLeft;
    this.llBottom = llBottom;
    this.llLogll = llLogll;
    this.llMain = llMain;
    this.llTixing = llTixing;
    this.lockStateIv = lockStateIv;
    this.lockStateTv = lockStateTv;
    this.logListview = logListview;
    this.protectDayLl = protectDayLl;
    this.protectDayTv = protectDayTv;
    this.titleCenterText = titleCenterText;
    this.titleRightText = titleRightText;
    this.tvEndTime = tvEndTime;
    this.tvGobuy = tvGobuy;
    this.tvLockset = tvLockset;
    this.tvNowTime = tvNowTime;
    this.tvUseEndtime = tvUseEndtime;
    this.viewOpenclose = viewOpenclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, which bind needs;
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.homepage_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported after the block.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can name the absent view. With
      // only iv_share missing, nine lookups pass, the tenth breaks with id equal to R.id.iv_share,
      // and the message ends with that ID's resource name.
      id = R.id.battery_number_iv;
      ImageView batteryNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberIv == null) {
        break missingId;
      }

      id = R.id.battery_number_tv;
      TextView batteryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryNumberTv == null) {
        break missingId;
      }

      id = R.id.bluetooth_state_iv;
      ImageView bluetoothStateIv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStateIv == null) {
        break missingId;
      }

      id = R.id.bluetooth_state_tv;
      TextView bluetoothStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStateTv == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      // The EditText target type decides the cast. If the layout puts another widget class under
      // btn_end_time, this assignment throws ClassCastException rather than the missing-view
      // exception.
      EditText btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_logsubmit;
      Button btnLogsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLogsubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_logintput;
      EditText etLogintput = ViewBindings.findChildViewById(rootView, id);
      if (etLogintput == null) {
        break missingId;
      }

      id = R.id.iv_gopay;
      ImageView ivGopay = ViewBindings.findChildViewById(rootView, id);
      if (ivGopay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // Cast to TextView at this assignment, so an ImageView under iv_title_left would throw
      // ClassCastException here.
      TextView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_logll;
      LinearLayout llLogll = ViewBindings.findChildViewById(rootView, id);
      if (llLogll == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_tixing;
      LinearLayout llTixing = ViewBindings.findChildViewById(rootView, id);
      if (llTixing == null) {
        break missingId;
      }

      id = R.id.lock_state_iv;
      ImageView lockStateIv = ViewBindings.findChildViewById(rootView, id);
      if (lockStateIv == null) {
        break missingId;
      }

      id = R.id.lock_state_tv;
      TextView lockStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lockStateTv == null) {
        break missingId;
      }

      id = R.id.log_listview;
      ListView logListview = ViewBindings.findChildViewById(rootView, id);
      if (logListview == null) {
        break missingId;
      }

      id = R.id.protect_day_ll;
      LinearLayout protectDayLl = ViewBindings.findChildViewById(rootView, id);
      if (protectDayLl == null) {
        break missingId;
      }

      id = R.id.protect_day_tv;
      TextView protectDayTv = ViewBindings.findChildViewById(rootView, id);
      if (protectDayTv == null) {
        break missingId;
      }

      id = R.id.title_center_text;
      TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gobuy;
      TextView tvGobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGobuy == null) {
        break missingId;
      }

      id = R.id.tv_lockset;
      TextView tvLockset = ViewBindings.findChildViewById(rootView, id);
      if (tvLockset == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_use_endtime;
      TextView tvUseEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEndtime == null) {
        break missingId;
      }

      id = R.id.view_openclose;
      // Checked last, so a missing OpenCloseView is reported only when all twenty-seven earlier
      // children exist.
      OpenCloseView viewOpenclose = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenclose == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout is detected
      // only once every child was found.
      return new HomepageFragmentBinding((LinearLayout) rootView, batteryNumberIv, batteryNumberTv,
          bluetoothStateIv, bluetoothStateTv, btnEndTime, btnLogsubmit, btnSubmit, etLogintput,
          ivGopay, ivShare, ivTitleLeft, llBottom, llLogll, llMain, llTixing, lockStateIv,
          lockStateTv, logListview, protectDayLl, protectDayTv, titleCenterText, titleRightText,
          tvEndTime, tvGobuy, tvLockset, tvNowTime, tvUseEndtime, viewOpenclose);
    }
    // Only reachable through a break, so id holds the ID of the lookup that returned null;
    // getResourceName turns it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an absent view must catch NullPointerException, the type used
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
