/*
 * Binds the views of a YanBaoActvitiy layout to the activity's fields, sends clicks from five
 * views to the activity's single onViewClicked(View) handler, and undoes all of it in unbind. The
 * constructor finds each view by id inside a source view, which defaults to the window's decor
 * view. It casts the view, stores it on the target and, for clickable views, also keeps it in a
 * private field so unbind can detach its listener. Call unbind only once: a second call finds
 * target null and throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;

public class YanBaoActvitiy_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private YanBaoActvitiy target;

  /**
   * Clickable views are kept here as well as on the target because title_back, tv_yanbao_xieyi and
   * text_gopay have no target field, yet their listeners still have to be removed in unbind.
   */
  private View viewTextGopay;

  private View viewTitleBack;

  private View viewTitleRight;

  private View viewCheckboxcYanbao;

  private View viewTvYanbaoXieyi;

  public YanBaoActvitiy_ViewBinding(YanBaoActvitiy target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YanBaoActvitiy_ViewBinding(final YanBaoActvitiy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source; the description string names the
    // field and method and appears in that error.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself to the same onViewClicked(View), so the handler has
        // to tell the views apart by id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views bound this way get no
    // listener and need no private field.
    target.tvYujiEndtime = Utils.findRequiredViewAsType(source, R.id.tv_yuji_endtime, "field 'tvYujiEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkboxc_yanbao, "field 'checkboxcYanbao' and method 'onViewClicked'");
    target.checkboxcYanbao = Utils.castView(view, R.id.checkboxc_yanbao, "field 'checkboxcYanbao'", CheckBox.class);
    viewCheckboxcYanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textSumPrice = Utils.findRequiredViewAsType(source, R.id.text_sum_price, "field 'textSumPrice'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBle = Utils.findRequiredViewAsType(source, R.id.tv_ble, "field 'tvBle'", TextView.class);
    target.tvZhibao = Utils.findRequiredViewAsType(source, R.id.tv_zhibao, "field 'tvZhibao'", TextView.class);
    target.tvJihuo = Utils.findRequiredViewAsType(source, R.id.tv_jihuo, "field 'tvJihuo'", TextView.class);
    target.tvGuobao = Utils.findRequiredViewAsType(source, R.id.tv_guobao, "field 'tvGuobao'", TextView.class);
    target.gvYbselect = Utils.findRequiredViewAsType(source, R.id.gv_ybselect, "field 'gvYbselect'", myGridView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ivYanBao = Utils.findRequiredViewAsType(source, R.id.iv_yanbao, "field 'ivYanBao'", ImageView.class);
    // title_back is wired for clicks only; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanbao_xieyi, "method 'onViewClicked'");
    viewTvYanbaoXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_gopay, "method 'onViewClicked'");
    viewTextGopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YanBaoActvitiy target = this.target;
    // Guards against a second unbind, after which the target and the saved views are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer references views from its layout.
    target.titleRight = null;
    target.tvYujiEndtime = null;
    target.checkboxcYanbao = null;
    target.textSumPrice = null;
    target.llXieyi = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvBle = null;
    target.tvZhibao = null;
    target.tvJihuo = null;
    target.tvGuobao = null;
    target.gvYbselect = null;
    target.tv_tip = null;
    target.ivYanBao = null;

    // Listeners are removed through the saved views rather than the target's fields, since three
    // of the five have no field; the constructor sets all five whenever it returns normally.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewCheckboxcYanbao.setOnClickListener(null);
    viewCheckboxcYanbao = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvYanbaoXieyi.setOnClickListener(null);
    viewTvYanbaoXieyi = null;
    viewTextGopay.setOnClickListener(null);
    viewTextGopay = null;
  }
}
