/*
 * Attaches SalesReturnActivity's annotated fields and click handlers to views found under a root
 * view. The constructor looks up each view by id and assigns it to a field. It also puts a
 * debouncing listener on four views that forwards to the matching handler. unbind undoes this: it
 * nulls the fields, detaches the four listeners, and throws if called a second time.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SalesReturnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SalesReturnActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them.
   */
  private View viewKdselect;

  private View viewReason;

  private View viewSubmit;

  private View viewTitleBack;

  public SalesReturnActivity_ViewBinding(SalesReturnActivity target) {
    // With no root given, the window's decor view is searched, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SalesReturnActivity_ViewBinding(final SalesReturnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the error raised when the id is
    // absent or of the wrong type.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvColorGuige = Utils.findRequiredViewAsType(source, R.id.tv_color_guige, "field 'tvColorGuige'", TextView.class);
    target.tvWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weikuan, "field 'tvWeikuan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etExpressNo = Utils.findRequiredViewAsType(source, R.id.et_express_no, "field 'etExpressNo'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvBuyway = Utils.findRequiredViewAsType(source, R.id.tv_buyway, "field 'tvBuyway'", TextView.class);
    target.tvBuystate = Utils.findRequiredViewAsType(source, R.id.tv_buystate, "field 'tvBuystate'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llExpressNo = Utils.findRequiredViewAsType(source, R.id.ll_express_no, "field 'llExpressNo'", LinearLayout.class);
    // tv_kdselect is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_kdselect, "field 'tvKdselect' and method 'onViewClickedKDselect'");
    target.tvKdselect = Utils.castView(view, R.id.tv_kdselect, "field 'tvKdselect'", TextView.class);
    viewKdselect = view;
    // The debouncing listener forwards to the activity handler, collapsing rapid repeated taps
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedKDselect();
      }
    });
    // ll_reason has only a click handler, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_reason, "method 'onViewClickedReason'");
    viewReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClickedSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClickedBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    SalesReturnActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvOrderNo = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvColorGuige = null;
    target.tvWeikuan = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.etExpressNo = null;
    target.etRemark = null;
    target.tvBuyway = null;
    target.tvBuystate = null;
    target.llCompany = null;
    target.llExpressNo = null;
    target.tvKdselect = null;

    // Removing the listeners drops their references to the activity through target.
    viewKdselect.setOnClickListener(null);
    viewKdselect = null;
    viewReason.setOnClickListener(null);
    viewReason = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
