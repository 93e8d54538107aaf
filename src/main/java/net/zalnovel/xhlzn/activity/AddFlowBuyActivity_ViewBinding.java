/*
 * Connects the view fields of AddFlowBuyActivity to views found by id under a root view, and
 * routes clicks on four views to the activity's handler methods. Each required lookup throws an
 * IllegalStateException, with the quoted description, when its id is missing. The clickable views
 * are also kept in this class's own fields so that unbind can detach their listeners. unbind then
 * clears every field and may be called only once.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.NestedGridView;

public class AddFlowBuyActivity_ViewBinding implements Unbinder {
  private AddFlowBuyActivity target;

  private View view7f0905b2;

  private View view7f09051c;

  private View view7f09054a;

  private View view7f09053f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before binding.
   */
  public AddFlowBuyActivity_ViewBinding(AddFlowBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFlowBuyActivity_ViewBinding(final AddFlowBuyActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    // text_gopay is both stored in textGopay and wired to onViewClickedPay. The same view is also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.text_gopay, "field 'textGopay' and method 'onViewClickedPay'");
    target.textGopay = Utils.castView(view, R.id.text_gopay, "field 'textGopay'", TextView.class);
    view7f09051c = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // processed, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPay();
      }
    });
    target.checkboxcZengzhi = Utils.findRequiredViewAsType(source, R.id.checkboxc_zengzhi, "field 'checkboxcZengzhi'", CheckBox.class);
    target.tvSumPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_sum_price_old, "field 'tvSumPriceOld'", TextView.class);
    target.tvMorenfuncContent = Utils.findRequiredViewAsType(source, R.id.tv_morenfunc_content, "field 'tvMorenfuncContent'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NestedGridView.class);
    target.tvBoothName = Utils.findRequiredViewAsType(source, R.id.tv_booth_name, "field 'tvBoothName'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_service, "field 'tvCloudService' and method 'onViewCloud'");
    target.tvCloudService = Utils.castView(view, R.id.tv_cloud_service, "field 'tvCloudService'", TextView.class);
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloud();
      }
    });
    target.tvBuyServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_service_time, "field 'tvBuyServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewRecord'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRecord();
      }
    });
    // title_back has no field in the activity: only its click handler is wired, and the view is
    // kept just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    view7f09053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddFlowBuyActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvSumPrice = null;
    target.textGopay = null;
    target.checkboxcZengzhi = null;
    target.tvSumPriceOld = null;
    target.tvMorenfuncContent = null;
    target.llXieyi = null;
    target.llBottom = null;
    target.gridView = null;
    target.tvBoothName = null;
    target.tvVideoName = null;
    target.tvActivityName = null;
    target.tvDateTime = null;
    target.tvTime = null;
    target.tvCloudService = null;
    target.tvBuyServiceTime = null;
    target.titleRight = null;

    // Removing the listeners stops these views from holding references back to the activity after
    // unbind.
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    view7f09053f.setOnClickListener(null);
    view7f09053f = null;
  }
}
