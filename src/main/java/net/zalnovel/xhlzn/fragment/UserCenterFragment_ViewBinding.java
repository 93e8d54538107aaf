/*
 * Connects the user-center fragment's layout to its fields and click handlers. The constructor
 * looks up each view by resource id in the inflated source view and stores a typed reference in
 * the fragment. For clickable views it also attaches a debouncing listener that forwards the click
 * to one of the fragment's handler methods. Every clickable view is also kept in a private field,
 * so unbind can detach its listener after the fragment's own fields are cleared. The constructor
 * runs once on an inflated layout, and unbind may be called only once after it; a second call
 * throws.
 */
package net.zalnovel.xhlzn.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.CircleImageView;

/**
 * Implements Unbinder so the fragment can release all bindings with a single unbind call when its
 * view goes away.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private UserCenterFragment target;

  /**
   * Each view with a listener gets its own field here, independent of the fragment's fields,
   * because some views (ll_jifen, ll_wodedingdan, the three buttons and the two order layouts)
   * have a listener but no fragment field.
   */
  private View viewOpenlockhistoryLl;

  private View viewMylockLl;

  private View viewMyorderLl;

  private View viewLlTaocanka;

  private View viewTvUrgencyopendoor;

  private View viewHardupdataLl;

  private View viewLlYouhuijuan;

  private View viewLlYijianfankui;

  private View viewWodefenxiangLl;

  private View viewChangeClass;

  private View viewUsercenterBottomTv;

  private View viewUsercenterTitleRight;

  private View viewTouxiangIv;

  private View viewLlJifen;

  private View viewLlWodedingdan;

  private View viewBtnzhuce;

  private View viewBtnDenglu;

  private View viewBtnFaqi;

  private View viewLlWodeyanbao;

  private View viewLlWodeshouhou;

  /**
   * Any id missing from source makes findRequiredView throw, naming the field or method from the
   * description string, so the layout must contain every view bound here.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.openlockhistory_ll, "field 'openlockhistoryLl' and method 'onViewClicked'");
    // castView checks the found view against the declared type, here LinearLayout, and throws with
    // the field description if it does not match.
    target.openlockhistoryLl = Utils.castView(view, R.id.openlockhistory_ll, "field 'openlockhistoryLl'", LinearLayout.class);
    viewOpenlockhistoryLl = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops a second click arriving
    // before the first one's handling has been released, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the shared onViewClicked(View) handler receives which of the
        // views using it was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mylock_ll, "field 'mylockLl' and method 'onViewClicked'");
    target.mylockLl = Utils.castView(view, R.id.mylock_ll, "field 'mylockLl'", LinearLayout.class);
    viewMylockLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder_ll, "field 'myorderLl' and method 'onViewClicked'");
    target.myorderLl = Utils.castView(view, R.id.myorder_ll, "field 'myorderLl'", LinearLayout.class);
    viewMyorderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taocanka, "field 'llTaocanka' and method 'onViewClicked'");
    target.llTaocanka = Utils.castView(view, R.id.ll_taocanka, "field 'llTaocanka'", LinearLayout.class);
    viewLlTaocanka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text view: it gets no listener and so needs no saved view field for unbind.
    target.shoujihaoTv = Utils.findRequiredViewAsType(source, R.id.shoujihao_tv, "field 'shoujihaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_urgencyopendoor, "field 'tvUrgencyopendoor' and method 'onViewClickedOpenDoor'");
    target.tvUrgencyopendoor = Utils.castView(view, R.id.tv_urgencyopendoor, "field 'tvUrgencyopendoor'", TextView.class);
    viewTvUrgencyopendoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls a handler with no arguments, so this handler does not receive the clicked view.
        target.onViewClickedOpenDoor();
      }
    });
    view = Utils.findRequiredView(source, R.id.hardupdata_ll, "field 'hardupdataLl' and method 'onViewClicked'");
    target.hardupdataLl = Utils.castView(view, R.id.hardupdata_ll, "field 'hardupdataLl'", LinearLayout.class);
    viewHardupdataLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the no-argument onViewClicked overload, unlike the other onViewClicked bindings
        // here, which pass the view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuijuan, "field 'llYouhuijuan' and method 'onViewClickedYouHuiJuan'");
    target.llYouhuijuan = Utils.castView(view, R.id.ll_youhuijuan, "field 'llYouhuijuan'", LinearLayout.class);
    viewLlYouhuijuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYouHuiJuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijianfankui, "field 'llYijianfankui' and method 'onViewClickedFanKui'");
    target.llYijianfankui = Utils.castView(view, R.id.ll_yijianfankui, "field 'llYijianfankui'", LinearLayout.class);
    viewLlYijianfankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedFanKui();
      }
    });
    view = Utils.findRequiredView(source, R.id.wodefenxiang_ll, "field 'wodefenxiangLl' and method 'onViewClickedShare'");
    target.wodefenxiangLl = Utils.castView(view, R.id.wodefenxiang_ll, "field 'wodefenxiangLl'", LinearLayout.class);
    viewWodefenxiangLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_class, "field 'changeClass' and method 'onClick'");
    target.changeClass = Utils.castView(view, R.id.change_class, "field 'changeClass'", LinearLayout.class);
    viewChangeClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The change_class layout forwards to the fragment's onClick(), which takes no arguments.
        target.onClick();
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usercenter_bottom_tv, "field 'usercenterBottomTv' and method 'onViewClickedPhone'");
    target.usercenterBottomTv = Utils.castView(view, R.id.usercenter_bottom_tv, "field 'usercenterBottomTv'", TextView.class);
    viewUsercenterBottomTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.usercenter_title_right, "field 'usercenterTitleRight' and method 'onViewClickedTitleRight'");
    target.usercenterTitleRight = Utils.castView(view, R.id.usercenter_title_right, "field 'usercenterTitleRight'", ImageView.class);
    viewUsercenterTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitleRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv' and method 'onViewClickedUserPic'");
    target.touxiangIv = Utils.castView(view, R.id.touxiang_iv, "field 'touxiangIv'", CircleImageView.class);
    viewTouxiangIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedUserPic();
      }
    });
    target.lianjieshebeiTv = Utils.findRequiredViewAsType(source, R.id.lianjieshebei_tv, "field 'lianjieshebeiTv'", TextView.class);
    // Bound only for its click: there is no fragment field, so viewLlJifen is the only reference
    // kept to this view.
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'onViewClicked'");
    viewLlJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodedingdan, "method 'onViewClicked'");
    viewLlWodedingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three buttons btnzhuce, btn_denglu and btn_faqi all forward to onViewClickedTest(v),
    // which receives the view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btnzhuce, "method 'onViewClickedTest'");
    viewBtnzhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTest(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_denglu, "method 'onViewClickedTest'");
    viewBtnDenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTest(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faqi, "method 'onViewClickedTest'");
    viewBtnFaqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTest(v);
      }
    });
    // ll_wodeyanbao and ll_wodeshouhou share onViewClickedOrder(v).
    view = Utils.findRequiredView(source, R.id.ll_wodeyanbao, "method 'onViewClickedOrder'");
    viewLlWodeyanbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodeshouhou, "method 'onViewClickedOrder'");
    viewLlWodeshouhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOrder(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call hits the check above and throws
    // instead of running the listener pass again on null fields.
    this.target = null;

    // Nulling these fields stops the fragment from holding on to the discarded view hierarchy.
    target.openlockhistoryLl = null;
    target.mylockLl = null;
    target.myorderLl = null;
    target.llTaocanka = null;
    target.shoujihaoTv = null;
    target.tvUrgencyopendoor = null;
    target.hardupdataLl = null;
    target.llYouhuijuan = null;
    target.llYijianfankui = null;
    target.wodefenxiangLl = null;
    target.changeClass = null;
    target.tvJifen = null;
    target.usercenterBottomTv = null;
    target.usercenterTitleRight = null;
    target.touxiangIv = null;
    target.lianjieshebeiTv = null;

    // Each anonymous listener captures the final target, so removing it drops the last link from
    // the views back to the fragment.
    viewOpenlockhistoryLl.setOnClickListener(null);
    viewOpenlockhistoryLl = null;
    viewMylockLl.setOnClickListener(null);
    viewMylockLl = null;
    viewMyorderLl.setOnClickListener(null);
    viewMyorderLl = null;
    viewLlTaocanka.setOnClickListener(null);
    viewLlTaocanka = null;
    viewTvUrgencyopendoor.setOnClickListener(null);
    viewTvUrgencyopendoor = null;
    viewHardupdataLl.setOnClickListener(null);
    viewHardupdataLl = null;
    viewLlYouhuijuan.setOnClickListener(null);
    viewLlYouhuijuan = null;
    viewLlYijianfankui.setOnClickListener(null);
    viewLlYijianfankui = null;
    viewWodefenxiangLl.setOnClickListener(null);
    viewWodefenxiangLl = null;
    viewChangeClass.setOnClickListener(null);
    viewChangeClass = null;
    viewUsercenterBottomTv.setOnClickListener(null);
    viewUsercenterBottomTv = null;
    viewUsercenterTitleRight.setOnClickListener(null);
    viewUsercenterTitleRight = null;
    viewTouxiangIv.setOnClickListener(null);
    viewTouxiangIv = null;
    viewLlJifen.setOnClickListener(null);
    viewLlJifen = null;
    viewLlWodedingdan.setOnClickListener(null);
    viewLlWodedingdan = null;
    viewBtnzhuce.setOnClickListener(null);
    viewBtnzhuce = null;
    viewBtnDenglu.setOnClickListener(null);
    viewBtnDenglu = null;
    viewBtnFaqi.setOnClickListener(null);
    viewBtnFaqi = null;
    viewLlWodeyanbao.setOnClickListener(null);
    viewLlWodeyanbao = null;
    viewLlWodeshouhou.setOnClickListener(null);
    viewLlWodeshouhou = null;
  }
}
