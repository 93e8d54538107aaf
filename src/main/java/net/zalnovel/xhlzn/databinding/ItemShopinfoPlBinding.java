/*
 * Binds the item_shopinfo_pl layout by finding six views under its LinearLayout root. These are an
 * item_gridview_pics myGridView, an rb_sumpj RatingBar from the project's ratingstar package, a
 * touxiang_iv CircleImageView, and the tv_content, tv_phone and tv_time text views. inflate builds
 * the tree and always ends in bind. bind returns a holder exposing all six, or throws naming the
 * first ID it could not find.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CircleImageView;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.ratingstar.RatingBar;

public final class ItemShopinfoPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final myGridView itemGridviewPics;

  @NonNull
  public final RatingBar rbSumpj;

  @NonNull
  public final CircleImageView touxiangIv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemShopinfoPlBinding(@NonNull LinearLayout rootView,
      @NonNull myGridView itemGridviewPics, @NonNull RatingBar rbSumpj,
      @NonNull CircleImageView touxiangIv, @NonNull TextView tvContent, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemGridviewPics = itemGridviewPics;
    this.rbSumpj = rbSumpj;
    this.touxiangIv = touxiangIv;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopinfoPlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopinfoPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopinfo_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopinfoPlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id holding that view's ID.
    // For example, if tv_content is missing, the first three lookups succeed, the last two never
    // run, and the message names tv_content.
    missingId: {
      id = R.id.item_gridview_pics;
      // The generic result is cast to myGridView at this assignment, so a view with this ID of
      // another class throws ClassCastException rather than the missing-view error.
      myGridView itemGridviewPics = ViewBindings.findChildViewById(rootView, id);
      if (itemGridviewPics == null) {
        break missingId;
      }

      id = R.id.rb_sumpj;
      RatingBar rbSumpj = ViewBindings.findChildViewById(rootView, id);
      if (rbSumpj == null) {
        break missingId;
      }

      id = R.id.touxiang_iv;
      CircleImageView touxiangIv = ViewBindings.findChildViewById(rootView, id);
      if (touxiangIv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructed only when all six views were found; the layout root must be a LinearLayout for
      // this cast.
      return new ItemShopinfoPlBinding((LinearLayout) rootView, itemGridviewPics, rbSumpj,
          touxiangIv, tvContent, tvPhone, tvTime);
    }
    // Reached only through a break, with id set to the first failed lookup; it is resolved to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
