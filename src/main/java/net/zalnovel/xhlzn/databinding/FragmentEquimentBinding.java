/*
 * Binds the fragment_equiment layout to typed fields for ten children under a LinearLayout root: a
 * PullToRefreshListView, an EditText, three LinearLayouts and five TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up the children in a fixed order and builds the
 * binding only once every one is found. The first missing child stops the search, so later
 * children are never looked up, and the exception reports the missing child by its resource name.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public final class FragmentEquimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchSubmit;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tvTopAll;

  @NonNull
  public final TextView tvTopNopay;

  @NonNull
  public final TextView tvTopPay;

  private FragmentEquimentBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llNonet, @NonNull EditText searchEt, @NonNull LinearLayout searchLl,
      @NonNull TextView searchSubmit, @NonNull TextView searchTv, @NonNull TextView tvTopAll,
      @NonNull TextView tvTopNopay, @NonNull TextView tvTopPay) {
    this.rootView = rootView;
    this.listview = listview;
    this.llNodata = llNodata;
    this.llNonet = llNonet;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.searchSubmit = searchSubmit;
    this.searchTv = searchTv;
    this.tvTopAll = tvTopAll;
    this.tvTopNopay = tvTopNopay;
    this.tvTopPay = tvTopPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_equiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquimentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.listview;
      // findChildViewById is generic, so the type check happens at this assignment. A view with id
      // listview that is not a PullToRefreshListView throws ClassCastException rather than
      // counting as missing.
      PullToRefreshListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_nonet;
      LinearLayout llNonet = ViewBindings.findChildViewById(rootView, id);
      if (llNonet == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_submit;
      TextView searchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv_top_all;
      TextView tvTopAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAll == null) {
        break missingId;
      }

      id = R.id.tv_top_nopay;
      TextView tvTopNopay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNopay == null) {
        break missingId;
      }

      id = R.id.tv_top_pay;
      TextView tvTopPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPay == null) {
        break missingId;
      }

      // Several parameters share the TextView or LinearLayout type, so this argument order must
      // match the constructor's parameter order. Swapped arguments of the same type would still
      // compile and would bind the wrong views.
      return new FragmentEquimentBinding((LinearLayout) rootView, listview, llNodata, llNonet,
          searchEt, searchLl, searchSubmit, searchTv, tvTopAll, tvTopNopay, tvTopPay);
    }
    // id still holds the last lookup tried. For example, if the first eight children are found but
    // tv_top_nopay is absent, tv_top_pay is never searched and the message names tv_top_nopay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
