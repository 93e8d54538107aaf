/*
 * Wraps the inflated activity_salesreturn layout, whose root is a LinearLayout, and holds typed
 * references to seventeen child views found by ID: two EditText, one ImageView, three LinearLayout
 * and eleven TextView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every ID in turn and either calls the private constructor with all of them or throws,
 * naming the first ID it could not find. After construction the object only hands out these
 * references and keeps no other state.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySalesreturnBinding implements ViewBinding {
  /**
   * The layout's root, reached only through getRoot; bind casts it to LinearLayout before
   * construction, so it is never null once an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExpressNo;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llExpressNo;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvBuystate;

  @NonNull
  public final TextView tvBuyway;

  @NonNull
  public final TextView tvColorGuige;

  @NonNull
  public final TextView tvKdselect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeikuan;

  /**
   * Private so instances come only from bind, which has already null-checked each argument; the
   * constructor just stores them.
   */
  private ActivitySalesreturnBinding(@NonNull LinearLayout rootView, @NonNull EditText etExpressNo,
      @NonNull EditText etRemark, @NonNull ImageView ivPic, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llExpressNo, @NonNull LinearLayout llReason,
      @NonNull TextView tvBuystate, @NonNull TextView tvBuyway, @NonNull TextView tvColorGuige,
      @NonNull TextView tvKdselect, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvSubmit, @NonNull TextView tvWeikuan) {
    this.rootView = rootView;
    this.etExpressNo = etExpressNo;
    this.etRemark = etRemark;
    this.ivPic = ivPic;
    this.llCompany = llCompany;
    this.llExpressNo = llExpressNo;
    this.llReason = llReason;
    this.tvBuystate = tvBuystate;
    this.tvBuyway = tvBuyway;
    this.tvColorGuige = tvColorGuige;
    this.tvKdselect = tvKdselect;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvWeikuan = tvWeikuan;
  }

  /**
   * Returns the same root view that bind received; the binding does not wrap it or replace it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams and the tree is not
   * attached; the caller has to attach it.
   */
  @NonNull
  public static ActivitySalesreturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root and not
    // parent, while a non-null parent still supplies LayoutParams for the root's layout_
    // attributes. Attaching is done in the next step instead, so bind searches the new subtree
    // rather than the whole parent.
    View root = inflater.inflate(R.layout.activity_salesreturn, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesreturnBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the ID that was not
    // found. Leaving the block early reaches the throw, while the path where every view is found
    // returns from inside the block.
    missingId: {
      // Lookups run in field-name order. findChildViewById searches the views below rootView, and
      // the assignment to the typed local casts the result, so a view of another class under this
      // ID fails with ClassCastException rather than giving null.
      id = R.id.et_express_no;
      EditText etExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_express_no;
      LinearLayout llExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressNo == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_buystate;
      TextView tvBuystate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuystate == null) {
        break missingId;
      }

      id = R.id.tv_buyway;
      TextView tvBuyway = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyway == null) {
        break missingId;
      }

      id = R.id.tv_color_guige;
      TextView tvColorGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvColorGuige == null) {
        break missingId;
      }

      id = R.id.tv_kdselect;
      TextView tvKdselect = ViewBindings.findChildViewById(rootView, id);
      if (tvKdselect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_weikuan;
      TextView tvWeikuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeikuan == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is any
      // other view type.
      return new ActivitySalesreturnBinding((LinearLayout) rootView, etExpressNo, etRemark, ivPic,
          llCompany, llExpressNo, llReason, tvBuystate, tvBuyway, tvColorGuige, tvKdselect, tvName,
          tvNumber, tvOrderNo, tvPrice, tvReason, tvSubmit, tvWeikuan);
    }
    // getResourceName turns the int ID into its full resource name; if only et_remark is missing,
    // for example, the message ends in id/et_remark rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partial binding, so every public field of
    // a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
