/*
 * Binds R.layout.activity_addfunction to sixteen typed, required view fields, several of them
 * containers (a ListView and two LinearLayouts) rather than plain text. Both inflate overloads
 * inflate the layout and then pass it to bind; callers can also call bind directly on an existing
 * tree. bind checks each ID in turn. It reaches the private constructor only after every check
 * succeeds, and otherwise throws naming the first missing ID. After construction the binding holds
 * no state of its own, only the view references.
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

/**
 * Immutable holder; bind is its only factory.
 */
public final class ActivityAddfunctionBinding implements ViewBinding {
  /**
   * Root container; it must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxcZengzhi;

  @NonNull
  public final ListView listview;

  /**
   * A nested LinearLayout found by ID, distinct from the root even though it has the same type.
   */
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
   * Private: reached only after all sixteen lookups in bind have succeeded.
   */
  private ActivityAddfunctionBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach.
   */
  @NonNull
  public static ActivityAddfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent=true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityAddfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params here; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.activity_addfunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if requested, has already happened when bind runs, so a failed lookup leaves the
    // root in parent.
    return bind(root);
  }

  /**
   * Example: if tv_sum_price_old is absent, the twelve earlier lookups pass, id holds
   * R.id.tv_sum_price_old, and that name appears in the exception.
   */
  @NonNull
  public static ActivityAddfunctionBinding bind(@NonNull View rootView) {
    // Last assigned ID; after a break it names the view that was not found.
    int id;
    // A break from anywhere inside skips construction and jumps to the throw below.
    missingId: {
      id = R.id.checkboxc_zengzhi;
      // Returns null when no descendant of rootView has the ID; the assignment casts the found
      // view to CheckBox.
      CheckBox checkboxcZengzhi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcZengzhi == null) {
        break missingId;
      }

      id = R.id.listview;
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

      // All sixteen children were found, so every constructor argument is non-null.
      return new ActivityAddfunctionBinding((LinearLayout) rootView, checkboxcZengzhi, listview,
          llBottom, llXieyi, textGopay, tvLeft, tvMorefuncPrice, tvMorenfuncContent, tvNotice,
          tvNoticieTop, tvRight, tvSumPrice, tvSumPriceOld, tvTip, tvYanbaoTitle, tvZengzhiXieyi);
    }
    // Resolves the failing ID to its resource name so the message is readable; an ID these
    // resources do not know would throw NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
