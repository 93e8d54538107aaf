/*
 * Binds the views of activity_maoyan_home to typed fields: a title bar, a CalendarView, a
 * RecyclerView, a ListView, a SmartRefreshLayout, and several image views, text views and layouts.
 * The inflate overloads inflate the layout and pass its root to bind, or bind is called on an
 * existing root. bind looks up twelve ids in a fixed sequence and throws on the first absent one,
 * so a returned instance has every field non-null. No public field refers to the root, which is
 * reachable only through getRoot.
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

public final class ActivityMaoyanHomeBinding implements ViewBinding {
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

  /**
   * Holds a ListView found under the id recyclerView; the RecyclerView of this layout is
   * rvCalendar.
   */
  @NonNull
  public final ListView recyclerView;

  /**
   * A SmartRefreshLayout from the com.scwang library; the view under this id must be of that
   * class, or its assignment in bind throws ClassCastException.
   */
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
   * Private, so instances come only from bind, after all twelve lookups have returned views.
   */
  private ActivityMaoyanHomeBinding(@NonNull LinearLayout rootView,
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
    // The only way to reach the root, since no public field aliases it here.
    return rootView;
  }

  @NonNull
  public static ActivityMaoyanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaoyanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_maoyan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout root of activity_maoyan_home. The cast happens only at
   * construction, after all lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityMaoyanHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id for the message below;
      // the search covers the root's descendants.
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

      // The expected class is ListView; a RecyclerView under this id would make the assignment
      // throw ClassCastException.
      id = R.id.recyclerView;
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

      // Reached only after all twelve lookups have succeeded; casting the root here throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityMaoyanHomeBinding((LinearLayout) rootView, calendarViewId, ivShipin,
          llCamera, llSuo, mTitleBar, recyclerView, refreshLayout, rvCalendar, titleBack,
          titleCenter, titleExit, tvMonth);
    }
    // Reached only through a break; turns the failing id into its "package:type/entry" resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
