/*
 * Wraps the view_main_info layout by inflating it (or taking a root built elsewhere), finding one
 * LinearLayout and five TextViews by id, and keeping them in public final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind. bind either returns a binding with every
 * field set or throws, so a returned binding never holds a null view.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ViewMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView txtAlarm;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtStatus;

  private ViewMainInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llName,
      @NonNull TextView txtAlarm, @NonNull TextView txtBattery, @NonNull TextView txtName,
      @NonNull TextView txtResult, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.llName = llName;
    this.txtAlarm = txtAlarm;
    this.txtBattery = txtBattery;
    this.txtName = txtName;
    this.txtResult = txtResult;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and leaves adding the root to a
    // hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by the explicit addView below, and only when asked. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order of the fields. For example, if ll_name and txt_alarm are found
    // but txt_battery is not, id still holds R.id.txt_battery at the break, and that name goes
    // into the message.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.txt_alarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      id = R.id.txt_battery;
      TextView txtBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtBattery == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new ViewMainInfoBinding((LinearLayout) rootView, llName, txtAlarm, txtBattery, txtName,
          txtResult, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
