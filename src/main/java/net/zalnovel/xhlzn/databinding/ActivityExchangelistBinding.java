/*
 * Wraps the activity_exchangelist layout: two TextViews, two plain Views and a ViewPager beneath a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind resolves each id in
 * turn and throws NullPointerException naming the first one missing. Otherwise it returns a
 * binding whose public fields never change.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityExchangelistBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView tvChulizhong;

  @NotNull
  public final TextView tvYiwancheng;

  /**
   * Declared as plain View, so any view type at view_chulizhong satisfies the lookup and only its
   * presence is checked; viewYiwancheng below works the same way.
   */
  @NotNull
  public final View viewChulizhong;

  @NotNull
  public final View viewYiwancheng;

  /**
   * An androidx ViewPager, so the layout must use that class at R.id.viewpager; another type there
   * fails with ClassCastException inside bind.
   */
  @NotNull
  public final ViewPager viewpager;

  private ActivityExchangelistBinding(@NotNull LinearLayout rootView,
      @NotNull TextView tvChulizhong, @NotNull TextView tvYiwancheng,
      @NotNull View viewChulizhong, @NotNull View viewYiwancheng, @NotNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvChulizhong = tvChulizhong;
    this.tvYiwancheng = tvYiwancheng;
    this.viewChulizhong = viewChulizhong;
    this.viewYiwancheng = viewYiwancheng;
    this.viewpager = viewpager;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityExchangelistBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityExchangelistBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind rather than parent;
    // attaching is done by addView and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_exchangelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityExchangelistBinding bind(@NotNull View rootView) {
    int id;
    // Each miss breaks out of this block with id naming the view just sought, skipping the return.
    // If only viewpager is absent, the four earlier lookups succeed and the message names
    // viewpager.
    missingId: {
      id = R.id.tv_chulizhong;
      TextView tvChulizhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChulizhong == null) {
        break missingId;
      }

      id = R.id.tv_yiwancheng;
      TextView tvYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYiwancheng == null) {
        break missingId;
      }

      id = R.id.view_chulizhong;
      View viewChulizhong = ViewBindings.findChildViewById(rootView, id);
      if (viewChulizhong == null) {
        break missingId;
      }

      id = R.id.view_yiwancheng;
      View viewYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (viewYiwancheng == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top view is that type; any other root throws
      // ClassCastException here.
      return new ActivityExchangelistBinding((LinearLayout) rootView, tvChulizhong, tvYiwancheng,
          viewChulizhong, viewYiwancheng, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
