/*
 * Binds the activity_morefunction layout, whose LinearLayout root holds a CheckBox, a ListView,
 * two LinearLayouts and twelve TextViews as final fields. inflate creates the view tree and passes
 * it to bind. bind resolves the sixteen children by id in declaration order, casts the root, and
 * hands everything to the private constructor. If any id is absent, bind throws at the first gap,
 * so a returned binding always has every field set.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityMorefunctionBinding implements ViewBinding {
  /**
   * This field is the object getRoot returns. bind sets it by casting the view it was given, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxcZengzhi;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMorefuncPrice;

  @NonNull
  public final TextView tvMorenfuncContent;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticieTop;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumPriceOld;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYanbaoTitle;

  @NonNull
  public final TextView tvZengzhiXieyi;

  /**
   * The constructor is private, so callers must go through bind, which checks every argument for
   * null first.
   */
  private ActivityMorefunctionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxcZengzhi, @NonNull ListView listview,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llXieyi, @NonNull TextView textGopay,
      @NonNull TextView tvLeft, @NonNull TextView tvMorefuncPrice,
      @NonNull TextView tvMorenfuncContent, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticieTop, @NonNull TextView tvRight, @NonNull TextView tvSumPrice,
      @NonNull TextView tvSumPriceOld, @NonNull TextView tvTip, @NonNull TextView tvYanbaoTitle,
      @NonNull TextView tvZengzhiXieyi) {
    this.rootView = rootView;
    this.checkboxcZengzhi = checkboxcZengzhi;
    this.listview = listview;
    this.llBottom = llBottom;
    this.llXieyi = llXieyi;
    this.textGopay = textGopay;
    this.tvLeft = tvLeft;
    this.tvMorefuncPrice = tvMorefuncPrice;
    this.tvMorenfuncContent = tvMorenfuncContent;
    this.tvNotice = tvNotice;
    this.tvNoticieTop = tvNoticieTop;
    this.tvRight = tvRight;
    this.tvSumPrice = tvSumPrice;
    this.tvSumPriceOld = tvSumPriceOld;
    this.tvTip = tvTip;
    this.tvYanbaoTitle = tvYanbaoTitle;
    this.tvZengzhiXieyi = tvZengzhiXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorefunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorefunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView call below. With attachToParent set to true, parent must therefore not be
    // null.
    View root = inflater.inflate(R.layout.activity_morefunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorefunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The checks run top to bottom, and the first failure leaves the block with id still set. For
    // example, if every view up to tv_notice is found but tv_noticie_top is not, id holds
    // R.id.tv_noticie_top and the message names it.
    missingId: {
      id = R.id.checkboxc_zengzhi;
      // The found view is cast to CheckBox through the inferred generic type. A view of another
      // class with this id throws ClassCastException instead of being reported as missing.
      CheckBox checkboxcZengzhi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcZengzhi == null) {
        break missingId;
      }

      id = R.id.listview;
      // The ListView is matched only by id. Its adapter and contents are left to the caller.
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_morefunc_price;
      TextView tvMorefuncPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMorefuncPrice == null) {
        break missingId;
      }

      id = R.id.tv_morenfunc_content;
      TextView tvMorenfuncContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMorenfuncContent == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_noticie_top;
      TextView tvNoticieTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticieTop == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum_price_old;
      TextView tvSumPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_yanbao_title;
      TextView tvYanbaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYanbaoTitle == null) {
        break missingId;
      }

      id = R.id.tv_zengzhi_xieyi;
      TextView tvZengzhiXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZengzhiXieyi == null) {
        break missingId;
      }

      // Twelve of the arguments are TextViews, so their order must match the constructor's
      // parameter order. A swapped pair would still compile, but each field would point at the
      // wrong view.
      return new ActivityMorefunctionBinding((LinearLayout) rootView, checkboxcZengzhi, listview,
          llBottom, llXieyi, textGopay, tvLeft, tvMorefuncPrice, tvMorenfuncContent, tvNotice,
          tvNoticieTop, tvRight, tvSumPrice, tvSumPriceOld, tvTip, tvYanbaoTitle, tvZengzhiXieyi);
    }
    // This point is reached only after a break, so id always names the lookup that failed.
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
