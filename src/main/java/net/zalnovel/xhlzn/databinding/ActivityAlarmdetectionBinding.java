/*
 * Keeps typed references to six views of the activity_alarmdetection layout, found by ID beneath a
 * LinearLayout root. inflate builds the hierarchy and passes its root to bind. bind checks each ID
 * in turn and then either constructs the binding or throws with the name of the first missing ID.
 * No adapter, progress value or text is set here; the caller does all of that.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityAlarmdetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlarmTop;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The ListView is stored without an adapter. Rows appear only after the caller supplies one.
   */
  @NonNull
  public final ListView lvCheckResult;

  /**
   * The binding sets neither this ProgressBar's progress nor the text of tvProgressNumber; keeping
   * the two in step is up to the caller.
   */
  @NonNull
  public final ProgressBar progressRotate;

  @NonNull
  public final TextView tvProgressNumber;

  @NonNull
  public final TextView usercenterBottomTv;

  private ActivityAlarmdetectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlarmTop, @NonNull LinearLayout llContent,
      @NonNull ListView lvCheckResult, @NonNull ProgressBar progressRotate,
      @NonNull TextView tvProgressNumber, @NonNull TextView usercenterBottomTv) {
    this.rootView = rootView;
    this.llAlarmTop = llAlarmTop;
    this.llContent = llContent;
    this.lvCheckResult = lvCheckResult;
    this.progressRotate = progressRotate;
    this.tvProgressNumber = tvProgressNumber;
    this.usercenterBottomTv = usercenterBottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmdetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmdetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, with false, so the inflater returns the layout root;
    // attaching, which requires a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.activity_alarmdetection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmdetectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Example: if only usercenter_bottom_tv is absent, the five earlier lookups succeed, the sixth
    // breaks with id holding R.id.usercenter_bottom_tv, and the message names that ID.
    missingId: {
      id = R.id.ll_alarm_top;
      LinearLayout llAlarmTop = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_check_result;
      ListView lvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckResult == null) {
        break missingId;
      }

      id = R.id.progress_rotate;
      ProgressBar progressRotate = ViewBindings.findChildViewById(rootView, id);
      if (progressRotate == null) {
        break missingId;
      }

      id = R.id.tv_progress_number;
      TextView tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNumber == null) {
        break missingId;
      }

      id = R.id.usercenter_bottom_tv;
      TextView usercenterBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (usercenterBottomTv == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. It fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityAlarmdetectionBinding((LinearLayout) rootView, llAlarmTop, llContent,
          lvCheckResult, progressRotate, tvProgressNumber, usercenterBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
