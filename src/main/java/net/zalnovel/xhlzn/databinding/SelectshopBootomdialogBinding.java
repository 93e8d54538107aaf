/*
 * Gives typed access to the views of the selectshop_bootomdialog layout, so callers need no
 * findViewById calls or casts. Either inflate overload builds the view tree and hands its root to
 * bind. Code that already holds an inflated tree can call bind directly. bind looks up each
 * required child by id, casts the root to LinearLayout, and passes everything to the private
 * constructor. The object keeps nothing but these final references, set once. A layout lacking any
 * required id makes bind throw instead of returning a partly filled object.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myListView;

public final class SelectshopBootomdialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxcXieyi;

  @NonNull
  public final TagFlowLayout guigeFlowlayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShopPic;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final myListView lvSelectview;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout selectshopBootomdialog;

  @NonNull
  public final TextView tvKucun;

  /**
   * Typed as EditText even though its name starts with tv. If the layout puts a plain TextView at
   * tv_number, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvNumberJia;

  @NonNull
  public final TextView tvNumberJian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView zhuceBottomTv;

  /**
   * Private, so bind is the only way to build one. Every field is set only after all lookups have
   * succeeded.
   */
  private SelectshopBootomdialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxcXieyi, @NonNull TagFlowLayout guigeFlowlayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivShopPic, @NonNull LinearLayout llXieyi,
      @NonNull myListView lvSelectview, @NonNull LinearLayout selectshopBootomdialog,
      @NonNull TextView tvKucun, @NonNull EditText tvNumber, @NonNull TextView tvNumberJia,
      @NonNull TextView tvNumberJian, @NonNull TextView tvPrice, @NonNull TextView tvShopname,
      @NonNull TextView tvSubmit, @NonNull TextView zhuceBottomTv) {
    this.rootView = rootView;
    this.checkboxcXieyi = checkboxcXieyi;
    this.guigeFlowlayout = guigeFlowlayout;
    this.ivClose = ivClose;
    this.ivShopPic = ivShopPic;
    this.llXieyi = llXieyi;
    this.lvSelectview = lvSelectview;
    this.selectshopBootomdialog = selectshopBootomdialog;
    this.tvKucun = tvKucun;
    this.tvNumber = tvNumber;
    this.tvNumberJia = tvNumberJia;
    this.tvNumberJian = tvNumberJian;
    this.tvPrice = tvPrice;
    this.tvShopname = tvShopname;
    this.tvSubmit = tvSubmit;
    this.zhuceBottomTv = zhuceBottomTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectshopBootomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached, and layout_ attributes on the root tag
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectshopBootomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. inflate then returns the layout root
    // itself rather than parent, which is what bind must receive. A non-null parent still supplies
    // the root's LayoutParams, and the view is added by hand below.
    View root = inflater.inflate(R.layout.selectshop_bootomdialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectshopBootomdialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // A clean pass ends at the return inside this block. Reaching the code after it therefore
    // means a break fired, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so if both tv_kucun and tv_price are absent, the error names
      // tv_kucun.
      id = R.id.checkboxc_xieyi;
      CheckBox checkboxcXieyi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcXieyi == null) {
        break missingId;
      }

      id = R.id.guige_flowlayout;
      TagFlowLayout guigeFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (guigeFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_shop_pic;
      ImageView ivShopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.lv_selectview;
      myListView lvSelectview = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectview == null) {
        break missingId;
      }

      // Cast rather than looked up: the root is the view for this field, and findChildViewById
      // searches only below rootView, never rootView itself.
      LinearLayout selectshopBootomdialog = (LinearLayout) rootView;

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_number;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_jia;
      TextView tvNumberJia = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberJia == null) {
        break missingId;
      }

      id = R.id.tv_number_jian;
      TextView tvNumberJian = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberJian == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.zhuce_bottom_tv;
      TextView zhuceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuceBottomTv == null) {
        break missingId;
      }

      return new SelectshopBootomdialogBinding((LinearLayout) rootView, checkboxcXieyi,
          guigeFlowlayout, ivClose, ivShopPic, llXieyi, lvSelectview, selectshopBootomdialog,
          tvKucun, tvNumber, tvNumberJia, tvNumberJian, tvPrice, tvShopname, tvSubmit,
          zhuceBottomTv);
    }
    // getResourceName turns the int id into a package:id/name string, for example one ending in
    // id/tv_price. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
