/*
 * Binds the activity_integralshop layout. inflate creates the tree from that layout and bind
 * gathers the search EditText, a ViewPager, a RecyclerView and two ImageViews (title_back and
 * title_guize) beside the LinearLayout root. The five lookups must all succeed; the first missing
 * one aborts with its resource name. The holder stores only references, so configuring the pager
 * or list is left to the caller.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.zalnovel.xhlzn.R;

public final class ActivityIntegralshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchTitle;

  @NonNull
  public final ViewPager mviewpager;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleGuize;

  /**
   * Private; bind is the only caller and passes views it has already verified, so none of these
   * fields is ever null.
   */
  private ActivityIntegralshopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchTitle, @NonNull ViewPager mviewpager,
      @NonNull RecyclerView recyclerview, @NonNull ImageView titleBack,
      @NonNull ImageView titleGuize) {
    this.rootView = rootView;
    this.etSearchTitle = etSearchTitle;
    this.mviewpager = mviewpager;
    this.recyclerview = recyclerview;
    this.titleBack = titleBack;
    this.titleGuize = titleGuize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, because attachToRoot is false; the explicit addView
    // below is what honours attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integralshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralshopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of checks: et_search_title, mviewpager, recyclerview, title_back, title_guize. If
    // recyclerview and title_guize were both absent, the loop stops at recyclerview with id set to
    // R.id.recyclerview, and only that name appears in the error.
    missingId: {
      id = R.id.et_search_title;
      EditText etSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTitle == null) {
        break missingId;
      }

      id = R.id.mviewpager;
      ViewPager mviewpager = ViewBindings.findChildViewById(rootView, id);
      if (mviewpager == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_guize;
      ImageView titleGuize = ViewBindings.findChildViewById(rootView, id);
      if (titleGuize == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException after all lookups passed.
      return new ActivityIntegralshopBinding((LinearLayout) rootView, etSearchTitle, mviewpager,
          recyclerview, titleBack, titleGuize);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
