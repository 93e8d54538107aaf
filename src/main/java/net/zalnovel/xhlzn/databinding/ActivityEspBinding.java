/*
 * Binds the activity_esp layout, which combines a title bar, a calendar area, a refreshable list,
 * and camera and suo containers, and hands their views out as final public fields. bind resolves
 * twelve children in a fixed order and builds the object only if all of them are present. inflate
 * creates the view tree and passes it to bind, so both routes share the same checks. Besides
 * platform widgets, the tree must hold a RecyclerView and a SmartRefreshLayout, so those libraries
 * must be present for inflation and binding to succeed.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.zalnovel.xhlzn.R;

public final class ActivityEspBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout mTitleBar;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final ImageView titleExit;

  @NonNull
  public final TextView tvMonth;

  /**
   * The constructor is private, so every instance passes through bind's null checks before its
   * twelve fields are set.
   */
  private ActivityEspBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarViewId, @NonNull ImageView ivShipin,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llSuo,
      @NonNull RelativeLayout mTitleBar, @NonNull ListView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCalendar,
      @NonNull ImageView titleBack, @NonNull TextView titleCenter, @NonNull ImageView titleExit,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarViewId = calendarViewId;
    this.ivShipin = ivShipin;
    this.llCamera = llCamera;
    this.llSuo = llSuo;
    this.mTitleBar = mTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCalendar = rvCalendar;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleExit = titleExit;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. The layout is then built without parent layout parameters, and bind
    // still runs.
    View root = inflater.inflate(R.layout.activity_esp, parent, false);
    if (attachToParent) {
      // The root is added after inflating so the binding wraps the layout root. A null parent with
      // attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. If the calendar view is absent, nothing further is searched and
      // the error names calendarViewId.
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

      id = R.id.mTitle_bar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns its result as the declared type. An entry of an unrelated class
      // under this id fails with a ClassCastException, not the missing-view error.
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_exit;
      ImageView titleExit = ViewBindings.findChildViewById(rootView, id);
      if (titleExit == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, which runs alphabetically by field
      // name after the root. Adding a view means extending both together.
      return new ActivityEspBinding((LinearLayout) rootView, calendarViewId, ivShipin, llCamera,
          llSuo, mTitleBar, recyclerView, refreshLayout, rvCalendar, titleBack, titleCenter,
          titleExit, tvMonth);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, a
    // missing tv_month gives a message ending in id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
