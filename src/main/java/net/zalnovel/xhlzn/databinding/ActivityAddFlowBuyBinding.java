/*
 * Turns the activity_add_flow_buy layout into an object with typed, non-null fields for its
 * RelativeLayout root and the child views it needs. These include a checkbox, a ListView, a grid
 * of the app's NestedGridView type, a NestedScrollView and many text labels. Both inflate
 * overloads end by calling bind on the freshly inflated root, and bind can also be called on a
 * view inflated elsewhere. bind looks up every required id in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out, and the shared id variable then names the
 * missing view in the thrown NullPointerException.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.NestedGridView;

public final class ActivityAddFlowBuyBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with its return type narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxcZengzhi;

  @NonNull
  public final RelativeLayout clTitle;

  /**
   * Declared as the app's NestedGridView rather than a plain GridView, so the layout must place
   * that exact class, or a subclass, under R.id.gridView or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedGridView gridView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final RelativeLayout rlBugDisagree;

  @NonNull
  public final RelativeLayout rlBugTime;

  /**
   * Like every field here, this is assigned from a lookup under the root and never from the root
   * itself, so the scroll view must be a descendant carrying R.id.sv_flow.
   */
  @NonNull
  public final NestedScrollView svFlow;

  @NonNull
  public final TextView textGopay;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvBoothName;

  @NonNull
  public final TextView tvBuyAgree;

  @NonNull
  public final TextView tvBuyServiceTime;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCloudService;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMorenfuncContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumPriceOld;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvYanbaoTitle;

  @NonNull
  public final TextView tvZengzhiXieyi;

  /**
   * Private, so instances come from bind, which checks all arguments for null before calling it;
   * the constructor stores them without any checks of its own.
   */
  private ActivityAddFlowBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxcZengzhi, @NonNull RelativeLayout clTitle,
      @NonNull NestedGridView gridView, @NonNull ListView listview, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llXieyi, @NonNull RelativeLayout rlBugDisagree,
      @NonNull RelativeLayout rlBugTime, @NonNull NestedScrollView svFlow,
      @NonNull TextView textGopay, @NonNull ImageView titleBack, @NonNull TextView titleCenter,
      @NonNull TextView titleRight, @NonNull TextView tvActivityName, @NonNull TextView tvBoothName,
      @NonNull TextView tvBuyAgree, @NonNull TextView tvBuyServiceTime,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCloudService, @NonNull TextView tvDateTime,
      @NonNull TextView tvLeft, @NonNull TextView tvMorenfuncContent, @NonNull TextView tvRight,
      @NonNull TextView tvSumPrice, @NonNull TextView tvSumPriceOld, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvVideoName, @NonNull TextView tvYanbaoTitle,
      @NonNull TextView tvZengzhiXieyi) {
    // The fields are final, so a binding keeps pointing at the views of one inflation; inflating
    // the layout again needs a new binding.
    this.rootView = rootView;
    this.checkboxcZengzhi = checkboxcZengzhi;
    this.clTitle = clTitle;
    this.gridView = gridView;
    this.listview = listview;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llXieyi = llXieyi;
    this.rlBugDisagree = rlBugDisagree;
    this.rlBugTime = rlBugTime;
    this.svFlow = svFlow;
    this.textGopay = textGopay;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.tvActivityName = tvActivityName;
    this.tvBoothName = tvBoothName;
    this.tvBuyAgree = tvBuyAgree;
    this.tvBuyServiceTime = tvBuyServiceTime;
    this.tvBuyTime = tvBuyTime;
    this.tvCloudService = tvCloudService;
    this.tvDateTime = tvDateTime;
    this.tvLeft = tvLeft;
    this.tvMorenfuncContent = tvMorenfuncContent;
    this.tvRight = tvRight;
    this.tvSumPrice = tvSumPrice;
    this.tvSumPriceOld = tvSumPriceOld;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvVideoName = tvVideoName;
    this.tvYanbaoTitle = tvYanbaoTitle;
    this.tvZengzhiXieyi = tvZengzhiXieyi;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout; this is the view to put
   * into a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, layout attributes on the root tag are
   * dropped, and the caller is responsible for adding getRoot() somewhere.
   */
  @NonNull
  public static ActivityAddFlowBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFlowBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: with attach set to true it would return parent
    // instead of the new root, and bind would then search the wrong view. parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_flow_buy, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    // Binding runs on the new root whether it was attached or not, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityAddFlowBuyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it identifies the failure, because the
    // lookups that follow the failing one never run.
    int id;
    missingId: {
      // Lookups run in the order written, so the order decides what is reported. For example, if
      // both tv_left and tv_tip are absent, the message names tv_left, because it is checked
      // first.
      id = R.id.checkboxc_zengzhi;
      CheckBox checkboxcZengzhi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxcZengzhi == null) {
        break missingId;
      }

      id = R.id.cl_title;
      RelativeLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the declared type, here
      // NestedGridView. A different view class under this id surfaces as ClassCastException rather
      // than the missing-view exception.
      id = R.id.gridView;
      NestedGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The ListView is only located here. Adapters and items are left to the code that uses the
      // binding, and the binding does not check them.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.rl_bug_disagree;
      RelativeLayout rlBugDisagree = ViewBindings.findChildViewById(rootView, id);
      if (rlBugDisagree == null) {
        break missingId;
      }

      id = R.id.rl_bug_time;
      RelativeLayout rlBugTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBugTime == null) {
        break missingId;
      }

      // The lookup searches the whole subtree below the root, so views nested inside the scroll
      // view are found just as direct children are.
      id = R.id.sv_flow;
      NestedScrollView svFlow = ViewBindings.findChildViewById(rootView, id);
      if (svFlow == null) {
        break missingId;
      }

      id = R.id.text_gopay;
      TextView textGopay = ViewBindings.findChildViewById(rootView, id);
      if (textGopay == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_booth_name;
      TextView tvBoothName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothName == null) {
        break missingId;
      }

      id = R.id.tv_buy_agree;
      TextView tvBuyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgree == null) {
        break missingId;
      }

      id = R.id.tv_buy_service_time;
      TextView tvBuyServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_cloud_service;
      TextView tvCloudService = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudService == null) {
        break missingId;
      }

      // The remaining lookups repeat the same pattern. None of them reads an earlier result; an
      // earlier failure only stops them from running.
      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_morenfunc_content;
      TextView tvMorenfuncContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMorenfuncContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_yanbao_title;
      TextView tvYanbaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYanbaoTitle == null) {
        break missingId;
      }

      // Last required view: passing this check means all the fields are present and the object can
      // be built.
      id = R.id.tv_zengzhi_xieyi;
      TextView tvZengzhiXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZengzhiXieyi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A root of another type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityAddFlowBuyBinding((RelativeLayout) rootView, checkboxcZengzhi, clTitle,
          gridView, listview, ll1, ll2, ll3, llBottom, llXieyi, rlBugDisagree, rlBugTime, svFlow,
          textGopay, titleBack, titleCenter, titleRight, tvActivityName, tvBoothName, tvBuyAgree,
          tvBuyServiceTime, tvBuyTime, tvCloudService, tvDateTime, tvLeft, tvMorenfuncContent,
          tvRight, tvSumPrice, tvSumPriceOld, tvTime, tvTip, tvVideoName, tvYanbaoTitle,
          tvZengzhiXieyi);
    }
    // The resource name has the package:type/entry form, for example "net.zalnovel.xhlzn:id/tv_tip"
    // when tv_tip is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here with NullPointerException, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
