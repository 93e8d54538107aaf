/*
 * Binds an EquitmentFragment's view fields and click handlers to views found under a given root,
 * and undoes that binding in unbind. The constructor looks up each required id, casts the view to
 * the field's type and assigns it to the fragment. Five of those views also get a
 * DebouncingOnClickListener that forwards to a fragment method, and those views are kept in this
 * object's fields so unbind can detach the listeners later. unbind clears the target first, so it
 * works once and throws IllegalStateException on any later call.
 */
package net.zalnovel.xhlzn.dealerpro;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.PullToRefresh.PullToRefreshListView;

public class EquitmentFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a second unbind is detected.
   */
  private EquitmentFragment target;
  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; they are
   * separate from the fragment's own fields, which unbind nulls first.
   */
  private View searchLlClickView;
  private View searchSubmitClickView;
  private View tvTopAllClickView;
  private View tvTopPayClickView;
  private View tvTopNopayClickView;

  public EquitmentFragment_ViewBinding(EquitmentFragment target, View source) {
    this.target = target;

    View view;
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pullListView'", PullToRefreshListView.class);
    target.llNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'llNonet'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    // findRequiredView and castView are split here because the same view is needed both for the
    // field and for the listener; the description string names the field and method so a missing
    // id is reported with both.
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onClickSelectType'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    searchLlClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // handling has finished, so a quick double tap calls onClickSelectType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectType();
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_submit, "field 'searchSubmit' and method 'onClickSubmit'");
    target.searchSubmit = Utils.castView(view, R.id.search_submit, "field 'searchSubmit'", TextView.class);
    searchSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    // The three top tabs share onViewClickedTitle and pass the clicked view v, so the handler has
    // to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.tv_top_all, "field 'tvTopAll' and method 'onViewClickedTitle'");
    target.tvTopAll = Utils.castView(view, R.id.tv_top_all, "field 'tvTopAll'", TextView.class);
    tvTopAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_pay, "field 'tvTopPay' and method 'onViewClickedTitle'");
    target.tvTopPay = Utils.castView(view, R.id.tv_top_pay, "field 'tvTopPay'", TextView.class);
    tvTopPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_nopay, "field 'tvTopNopay' and method 'onViewClickedTitle'");
    target.tvTopNopay = Utils.castView(view, R.id.tv_top_nopay, "field 'tvTopNopay'", TextView.class);
    tvTopNopayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
  }

  @Override
  public void unbind() {
    EquitmentFragment target = this.target;
    // Guards against a second unbind: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so even if a later step throws, a repeat call
    // still fails at the guard.
    this.target = null;

    target.pullListView = null;
    target.llNonet = null;
    target.llNodata = null;
    target.searchTv = null;
    target.searchLl = null;
    target.searchEt = null;
    target.searchSubmit = null;
    target.tvTopAll = null;
    target.tvTopPay = null;
    target.tvTopNopay = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // fragment, so the views stop referencing it.
    searchLlClickView.setOnClickListener(null);
    searchLlClickView = null;
    searchSubmitClickView.setOnClickListener(null);
    searchSubmitClickView = null;
    tvTopAllClickView.setOnClickListener(null);
    tvTopAllClickView = null;
    tvTopPayClickView.setOnClickListener(null);
    tvTopPayClickView = null;
    tvTopNopayClickView.setOnClickListener(null);
    tvTopNopayClickView = null;
  }
}
