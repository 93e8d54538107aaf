/*
 * Connects a DeviceInfoActivity to its views and clicks. The constructor looks up each required
 * view under the source root and stores it in the activity's fields. For the clickable views it
 * also keeps a private reference and attaches a listener that calls the matching activity method.
 * unbind reverses this, nulling the activity's fields and then detaching and dropping each stored
 * listener view. Construction has to come before unbind, and unbind may run only once.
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

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private DeviceInfoActivity target;

  /**
   * The ten private View fields keep the clickable views only so unbind can remove their
   * listeners; views without a listener, such as tvSn, live only in the activity's fields.
   */
  private View jibenshezhiView;

  private View fixNameView;

  private View baojingshezhiView;

  private View baojingtongzhiView;

  private View restartView;
  private View deleteView;

  private View cunchukaView;

  private View yunfuwuView;

  private View shuzhuzhuanyiView;

  private View shareView;

  /**
   * Binds against the window's decor view, so each id may sit anywhere in the activity's view
   * tree; the content view has to be set first, or the required lookups throw.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    // A clickable view takes two steps: findRequiredView fetches it once, castView checks its type
    // for the field, and the same untyped reference is kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ll_jibenshezhi, "field 'llJibenshezhi' and method 'onViewClickedJibenSheZhi'");
    target.llJibenshezhi = Utils.castView(view, R.id.ll_jibenshezhi, "field 'llJibenshezhi'", LinearLayout.class);
    jibenshezhiView = view;
    // DebouncingOnClickListener forwards to doClick but ignores taps that arrive again before the
    // main thread has moved on, so a fast double tap calls onViewClickedJibenSheZhi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedJibenSheZhi();
      }
    });
    // Field-only bindings: the switch and the name text get no listener here.
    target.sbYijianpingbi = Utils.findRequiredViewAsType(source, R.id.sb_yijianpingbi, "field 'sbYijianpingbi'", SwitchButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fix_name, "field 'tvFixName' and method 'onViewClickedName'");
    target.tvFixName = Utils.castView(view, R.id.tv_fix_name, "field 'tvFixName'", TextView.class);
    fixNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedName();
      }
    });
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baojingshezhi, "field 'llBaojingshezhi' and method 'onViewClickedBaoJingSheZhi'");
    target.llBaojingshezhi = Utils.castView(view, R.id.ll_baojingshezhi, "field 'llBaojingshezhi'", LinearLayout.class);
    baojingshezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBaoJingSheZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi' and method 'onViewClickedBaoJingTongZhi'");
    target.llBaojingtongzhi = Utils.castView(view, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi'", LinearLayout.class);
    baojingtongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBaoJingTongZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongqishebei, "field 'tvChongqishebei' and method 'onViewClickedtvrestart'");
    target.tvChongqishebei = Utils.castView(view, R.id.tv_chongqishebei, "field 'tvChongqishebei'", TextView.class);
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedtvrestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchushexiangji, "field 'tvShanchushexiangji' and method 'onViewClickedDelete'");
    target.tvShanchushexiangji = Utils.castView(view, R.id.tv_shanchushexiangji, "field 'tvShanchushexiangji'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cunchuka, "field 'llCunchuka' and method 'onViewClickedCunChuKa'");
    target.llCunchuka = Utils.castView(view, R.id.ll_cunchuka, "field 'llCunchuka'", LinearLayout.class);
    cunchukaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCunChuKa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunfuwu, "field 'llYunfuwu' and method 'onViewClickedYunFuWu'");
    target.llYunfuwu = Utils.castView(view, R.id.ll_yunfuwu, "field 'llYunfuwu'", LinearLayout.class);
    yunfuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedYunFuWu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuzhuzhuanyi, "field 'llShuzhuzhuanyi' and method 'onViewClickedShuZhuZhuanYi'");
    target.llShuzhuzhuanyi = Utils.castView(view, R.id.ll_shuzhuzhuanyi, "field 'llShuzhuzhuanyi'", LinearLayout.class);
    shuzhuzhuanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedShuZhuZhuanYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiangshenbei, "field 'llFenxiangshenbei' and method 'onViewClickedShare'");
    target.llFenxiangshenbei = Utils.castView(view, R.id.ll_fenxiangshenbei, "field 'llFenxiangshenbei'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedShare();
      }
    });
    // Field-only binding; no click handling is attached to this layout here.
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, which makes any later unbind fail at the
    // check below.
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references the views, so activity code that touches them
    // after unbind gets a NullPointerException.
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

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    jibenshezhiView.setOnClickListener(null);
    jibenshezhiView = null;
    fixNameView.setOnClickListener(null);
    fixNameView = null;
    baojingshezhiView.setOnClickListener(null);
    baojingshezhiView = null;
    baojingtongzhiView.setOnClickListener(null);
    baojingtongzhiView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cunchukaView.setOnClickListener(null);
    cunchukaView = null;
    yunfuwuView.setOnClickListener(null);
    yunfuwuView = null;
    shuzhuzhuanyiView.setOnClickListener(null);
    shuzhuzhuanyiView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
