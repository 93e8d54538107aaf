/*
 * Binds the activity_select_address layout, a LinearLayout root, to eight child views of mixed
 * types: a LinearLayout, a QuickLocationBar, a RelativeLayout, a RecyclerView, three TextView and
 * a plain View. inflate creates the tree without attaching it and passes the root to bind. bind
 * looks up each ID in field order and returns a binding only if all eight are found; otherwise it
 * throws with the name of the first missing ID.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.QuickLocationBar;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QuickLocationBar lySideBar;

  @NonNull
  public final RelativeLayout rlCityName;

  @NonNull
  public final RecyclerView rvCodeName;

  @NonNull
  public final TextView tvCatelogHint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Typed as plain View, so a view of any class under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull QuickLocationBar lySideBar,
      @NonNull RelativeLayout rlCityName, @NonNull RecyclerView rvCodeName,
      @NonNull TextView tvCatelogHint, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.lySideBar = lySideBar;
    this.rlCityName = rlCityName;
    this.rvCodeName = rvCodeName;
    this.tvCatelogHint = tvCatelogHint;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; with attachToParent true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // id moves to each new ID before its lookup, so when a break happens it still holds that ID.
    // If rv_code_name is missing, the four later lookups are skipped and the message names
    // rv_code_name.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ly_side_bar;
      QuickLocationBar lySideBar = ViewBindings.findChildViewById(rootView, id);
      if (lySideBar == null) {
        break missingId;
      }

      id = R.id.rl_city_name;
      RelativeLayout rlCityName = ViewBindings.findChildViewById(rootView, id);
      if (rlCityName == null) {
        break missingId;
      }

      id = R.id.rv_code_name;
      // The result is cast to the local's type here, so a view of another class under rv_code_name
      // throws ClassCastException rather than reaching the null check.
      RecyclerView rvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_catelog_hint;
      TextView tvCatelogHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCatelogHint == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout backs getRoot's return type; a root of a different class
      // fails here with ClassCastException.
      return new ActivitySelectAddressBinding((LinearLayout) rootView, llTop, lySideBar,
          rlCityName, rvCodeName, tvCatelogHint, tvCity, tvProvince, viewLine);
    }
    // getResourceName turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
