/*
 * Fills JiHuoMaActivity's seven view fields by id from a source view. Binding fails at once if any
 * id is missing or its view has a different type. No click listeners are attached, so unbind only
 * nulls the fields. unbind may run once, and a second call throws IllegalStateException.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class JiHuoMaActivity_ViewBinding implements Unbinder {
  private JiHuoMaActivity target;

  public JiHuoMaActivity_ViewBinding(JiHuoMaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiHuoMaActivity_ViewBinding(JiHuoMaActivity target, View source) {
    this.target = target;

    target.ll_duihuanma = Utils.findRequiredViewAsType(source, R.id.ll_duihuanma, "field 'll_duihuanma'", LinearLayout.class);
    target.ll_yanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'll_yanzhengma'", LinearLayout.class);
    target.iv_yanzhengma = Utils.findRequiredViewAsType(source, R.id.iv_yanzhengma, "field 'iv_yanzhengma'", ImageView.class);
    target.iv_shuaxin = Utils.findRequiredViewAsType(source, R.id.iv_shuaxin, "field 'iv_shuaxin'", ImageView.class);
    target.tv_duihuanma = Utils.findRequiredViewAsType(source, R.id.tv_duihuanma, "field 'tv_duihuanma'", EditText.class);
    target.tv_yanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", EditText.class);
    target.tv_jihuoyun = Utils.findRequiredViewAsType(source, R.id.tv_jihuoyun, "field 'tv_jihuoyun'", TextView.class);
  }

  @Override
  public void unbind() {
    JiHuoMaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later unbind.
    this.target = null;

    target.ll_duihuanma = null;
    target.ll_yanzhengma = null;
    target.iv_yanzhengma = null;
    target.iv_shuaxin = null;
    target.tv_duihuanma = null;
    target.tv_yanzhengma = null;
    target.tv_jihuoyun = null;
  }
}
