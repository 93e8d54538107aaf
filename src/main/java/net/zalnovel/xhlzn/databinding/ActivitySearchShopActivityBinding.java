/*
 * Binds the activity_search_shop_activity layout, whose root is a LinearLayout, to five child
 * views: an EditText, a LinearLayout and three ImageView. inflate builds the tree unattached and
 * gives its root to bind. bind finds et_search_title, ll_nodata, phone_delete_iv, title_back and
 * title_guize in that order and throws on the first one missing, so a returned binding always
 * holds all five.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySearchShopActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchTitle;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleGuize;

  /**
   * Private, with bind as its only caller, so every stored view has already passed its null check.
   */
  private ActivitySearchShopActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchTitle, @NonNull LinearLayout llNodata,
      @NonNull ImageView phoneDeleteIv, @NonNull ImageView titleBack, @NonNull ImageView titleGuize) {
    this.rootView = rootView;
    this.etSearchTitle = etSearchTitle;
    this.llNodata = llNodata;
    this.phoneDeleteIv = phoneDeleteIv;
    this.titleBack = titleBack;
    this.titleGuize = titleGuize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it returns the layout root itself and not parent;
    // attaching through addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShopActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing ID. If title_back is
    // missing, for example, the throw below names title_back and title_guize is never looked up.
    missingId: {
      id = R.id.et_search_title;
      EditText etSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTitle == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.phone_delete_iv;
      ImageView phoneDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDeleteIv == null) {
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

      return new ActivitySearchShopActivityBinding((LinearLayout) rootView, etSearchTitle,
          llNodata, phoneDeleteIv, titleBack, titleGuize);
    }
    // Throwing instead of returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
