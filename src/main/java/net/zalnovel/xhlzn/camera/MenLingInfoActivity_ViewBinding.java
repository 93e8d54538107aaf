/*
 * Connects MenLingInfoActivity to its layout. The constructor finds each view by id, casts it into
 * the matching activity field, and attaches click listeners that call the activity's handler
 * methods; unbind nulls those fields and detaches the listeners. Views that carry a handler are
 * also kept in fields of this class, because unbind still needs them after the activity's own
 * fields are cleared. Binding must happen before the fields are used, and unbind may run at most
 * once.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class MenLingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MenLingInfoActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove it. titleBack,
   * sbYijianpingbi, tvName, tvSn, tvVersion and ll_button get no listener here and need no such
   * field.
   */
  private View jibenShezhiClickView;
  private View nameClickView;
  private View baoJingShezhiClickView;
  private View baoJingTongZhiClickView;
  private View restartClickView;
  private View deleteClickView;
  private View cunChuKaClickView;
  private View yunFuWuClickView;
  private View shuZhuZhuanYiClickView;
  private View shareClickView;

  public MenLingInfoActivity_ViewBinding(MenLingInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MenLingInfoActivity_ViewBinding(final MenLingInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change therefore fails here, at bind time, rather than later.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The description names both the field and the handler, so a missing view reports which
    // binding failed. The view is cast separately because it is also needed as the listener host.
    view = Utils.findRequiredView(source, R.id.ll_jibenshezhi, "field 'llJibenshezhi' and method 'onViewClickedJibenSheZhi'");
    target.llJibenshezhi = Utils.castView(view, R.id.ll_jibenshezhi, "field 'llJibenshezhi'", LinearLayout.class);
    jibenShezhiClickView = view;
    // DebouncingOnClickListener drops further clicks, across all such listeners, until the main
    // thread has handled the first one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedJibenSheZhi();
      }
    });
    // The switch gets no click binding; the activity sets its change listener in initView.
    target.sbYijianpingbi = Utils.findRequiredViewAsType(source, R.id.sb_yijianpingbi, "field 'sbYijianpingbi'", SwitchButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fix_name, "field 'tvFixName' and method 'onViewClickedName'");
    target.tvFixName = Utils.castView(view, R.id.tv_fix_name, "field 'tvFixName'", TextView.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedName();
      }
    });
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baojingshezhi, "field 'llBaojingshezhi' and method 'onViewClickedBaoJingSheZhi'");
    target.llBaojingshezhi = Utils.castView(view, R.id.ll_baojingshezhi, "field 'llBaojingshezhi'", LinearLayout.class);
    baoJingShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBaoJingSheZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi' and method 'onViewClickedBaoJingTongZhi'");
    target.llBaojingtongzhi = Utils.castView(view, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi'", LinearLayout.class);
    baoJingTongZhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBaoJingTongZhi();
      }
    });
    // The restart and delete handlers only open confirmation dialogs; the device calls happen in
    // those dialogs' callbacks.
    view = Utils.findRequiredView(source, R.id.tv_chongqishebei, "field 'tvChongqishebei' and method 'onViewClickedtvrestart'");
    target.tvChongqishebei = Utils.castView(view, R.id.tv_chongqishebei, "field 'tvChongqishebei'", TextView.class);
    restartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedtvrestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchushexiangji, "field 'tvShanchushexiangji' and method 'onViewClickedDelete'");
    target.tvShanchushexiangji = Utils.castView(view, R.id.tv_shanchushexiangji, "field 'tvShanchushexiangji'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cunchuka, "field 'llCunchuka' and method 'onViewClickedCunChuKa'");
    target.llCunchuka = Utils.castView(view, R.id.ll_cunchuka, "field 'llCunchuka'", LinearLayout.class);
    cunChuKaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCunChuKa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunfuwu, "field 'llYunfuwu' and method 'onViewClickedYunFuWu'");
    target.llYunfuwu = Utils.castView(view, R.id.ll_yunfuwu, "field 'llYunfuwu'", LinearLayout.class);
    yunFuWuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedYunFuWu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuzhuzhuanyi, "field 'llShuzhuzhuanyi' and method 'onViewClickedShuZhuZhuanYi'");
    target.llShuzhuzhuanyi = Utils.castView(view, R.id.ll_shuzhuzhuanyi, "field 'llShuzhuzhuanyi'", LinearLayout.class);
    shuZhuZhuanYiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedShuZhuZhuanYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiangshenbei, "field 'llFenxiangshenbei' and method 'onViewClickedShare'");
    target.llFenxiangshenbei = Utils.castView(view, R.id.ll_fenxiangshenbei, "field 'llFenxiangshenbei'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedShare();
      }
    });
    // Bound only as a field; the activity uses it to hide the button row.
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenLingInfoActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second call throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.titleBack = null;
    target.llJibenshezhi = null;
    target.sbYijianpingbi = null;
    target.tvName = null;
    target.tvFixName = null;
    target.tvSn = null;
    target.tvVersion = null;
    target.llBaojingshezhi = null;
    target.llBaojingtongzhi = null;
    target.tvChongqishebei = null;
    target.tvShanchushexiangji = null;
    target.llCunchuka = null;
    target.llYunfuwu = null;
    target.llShuzhuzhuanyi = null;
    target.llFenxiangshenbei = null;
    target.ll_button = null;

    // Listeners are removed as well, so a late click cannot reach a handler on the released
    // activity.
    jibenShezhiClickView.setOnClickListener(null);
    jibenShezhiClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    baoJingShezhiClickView.setOnClickListener(null);
    baoJingShezhiClickView = null;
    baoJingTongZhiClickView.setOnClickListener(null);
    baoJingTongZhiClickView = null;
    restartClickView.setOnClickListener(null);
    restartClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    cunChuKaClickView.setOnClickListener(null);
    cunChuKaClickView = null;
    yunFuWuClickView.setOnClickListener(null);
    yunFuWuClickView = null;
    shuZhuZhuanYiClickView.setOnClickListener(null);
    shuZhuZhuanYiClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
