/*
 * Binds the activity_integralshopinfo layout. inflate builds the tree and bind collects eight
 * views: an ImageView iv_shoppic, the custom myListView mlistview, and six TextViews ending with
 * tv_submit_exchange. These are stored with the LinearLayout root in one holder. Each lookup must
 * find a view and the first miss raises an error naming it. Because the lookups are generic, a
 * view with the right id but the wrong class fails with ClassCastException at assignment instead
 * of the missing-view error.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public final class ActivityIntegralshopinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShoppic;

  @NonNull
  public final myListView mlistview;

  @NonNull
  public final TextView tvOutway;

  @NonNull
  public final TextView tvShopoldprice;

  @NonNull
  public final TextView tvShopprice;

  @NonNull
  public final TextView tvShoptitle;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubmitExchange;

  /**
   * Private; instances exist only after bind has found all eight views, which is what backs the
   * non-null fields.
   */
  private ActivityIntegralshopinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShoppic, @NonNull myListView mlistview, @NonNull TextView tvOutway,
      @NonNull TextView tvShopoldprice, @NonNull TextView tvShopprice, @NonNull TextView tvShoptitle,
      @NonNull TextView tvStock, @NonNull TextView tvSubmitExchange) {
    this.rootView = rootView;
    this.ivShoppic = ivShoppic;
    this.mlistview = mlistview;
    this.tvOutway = tvOutway;
    this.tvShopoldprice = tvShopoldprice;
    this.tvShopprice = tvShopprice;
    this.tvShoptitle = tvShoptitle;
    this.tvStock = tvStock;
    this.tvSubmitExchange = tvSubmitExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralshopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralshopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_integralshopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralshopinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found. For example, if iv_shoppic and mlistview exist but tv_outway does not, the error
    // names tv_outway and the five later ids are never checked.
    missingId: {
      id = R.id.iv_shoppic;
      ImageView ivShoppic = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppic == null) {
        break missingId;
      }

      id = R.id.mlistview;
      // The result is cast to myListView on assignment, so the element with id mlistview must be
      // that class or a subclass of it.
      myListView mlistview = ViewBindings.findChildViewById(rootView, id);
      if (mlistview == null) {
        break missingId;
      }

      id = R.id.tv_outway;
      TextView tvOutway = ViewBindings.findChildViewById(rootView, id);
      if (tvOutway == null) {
        break missingId;
      }

      id = R.id.tv_shopoldprice;
      TextView tvShopoldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopoldprice == null) {
        break missingId;
      }

      id = R.id.tv_shopprice;
      TextView tvShopprice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopprice == null) {
        break missingId;
      }

      id = R.id.tv_shoptitle;
      TextView tvShoptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoptitle == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_submit_exchange;
      TextView tvSubmitExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitExchange == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityIntegralshopinfoBinding((LinearLayout) rootView, ivShoppic, mlistview,
          tvOutway, tvShopoldprice, tvShopprice, tvShoptitle, tvStock, tvSubmitExchange);
    }
    // getResourceName gives the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
