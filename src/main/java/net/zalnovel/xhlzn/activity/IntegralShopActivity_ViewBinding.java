/*
 * Binds the category strip, the ViewPager and the back button of an IntegralShopActivity, and
 * wires clicks on the back button, the search field and the rules entry to its handlers; unbind
 * clears the fields and detaches the three listeners.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class IntegralShopActivity_ViewBinding implements Unbinder {
  private IntegralShopActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners.
   */
  private View backClickView;
  private View searchClickView;
  private View guizeClickView;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(final IntegralShopActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.mviewpager, "field 'mviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClickedBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    // The search field has no activity field of its own; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_search_title, "method 'onViewClickedSearch'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClickedSearch can tell the search field from the
        // rules entry by id.
        target.onViewClickedSearch(p0);
      }
    });
    // Shares onViewClickedSearch with the search field; the handler picks the screen from the view
    // id.
    view = Utils.findRequiredView(source, R.id.title_guize, "method 'onViewClickedSearch'");
    guizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSearch(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralShopActivity target = this.target;
    // Throws on a second unbind, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mviewpager = null;
    target.titleBack = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    guizeClickView.setOnClickListener(null);
    guizeClickView = null;
  }
}
