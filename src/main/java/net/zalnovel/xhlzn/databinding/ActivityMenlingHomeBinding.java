/*
 * Binds the activity_menling_home layout to typed fields. The inflate overloads create the view
 * tree from that layout and hand it to bind, which looks up seven child views by id and builds the
 * binding only when all of them are present. The root must be a LinearLayout, because bind casts
 * it. A missing child stops construction with a NullPointerException naming the first absent id,
 * so callers get either a fully populated binding or none.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMenlingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarViewId;

  @NonNull
  public final ImageView ivShipin;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llSuo;

  /**
   * Named recyclerView but held as a ListView, matching the lookup type in bind, so it takes a
   * ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvMonth;

  private ActivityMenlingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarViewId, @NonNull ImageView ivShipin,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llSuo, @NonNull ListView recyclerView,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarViewId = calendarViewId;
    this.ivShipin = ivShipin;
    this.llCamera = llCamera;
    this.llSuo = llSuo;
    this.recyclerView = recyclerView;
    this.rvCalendar = rvCalendar;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenlingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenlingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters here and the explicit addView below does the attaching; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_menling_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenlingHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found. Checks run in field order, so if both
    // calendarViewId and tv_month are absent, the error names calendarViewId.
    missingId: {
      id = R.id.calendarViewId;
      CalendarView calendarViewId = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewId == null) {
        break missingId;
      }

      id = R.id.iv_shipin;
      ImageView ivShipin = ViewBindings.findChildViewById(rootView, id);
      if (ivShipin == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_suo;
      LinearLayout llSuo = ViewBindings.findChildViewById(rootView, id);
      if (llSuo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ActivityMenlingHomeBinding((LinearLayout) rootView, calendarViewId, ivShipin,
          llCamera, llSuo, recyclerView, rvCalendar, tvMonth);
    }
    // getResourceName turns the numeric id into its "package:type/name" form; for example, a
    // missing iv_shipin gives a message ending in ":id/iv_shipin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
