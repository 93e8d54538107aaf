/*
 * Connects AddEvaluateActivity to its views: the picture grid with its size label, the content
 * field with its length label, four rating bars each paired with a state label, and the product
 * summary views (title, spec, price, number, picture). It also sends debounced clicks on
 * title_right to onViewClicked. unbind nulls every bound field and removes that click listener,
 * and it may run only once per binding.
 */
package net.zalnovel.xhlzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.view.myGridView;
import net.zalnovel.xhlzn.view.ratingstar.RatingBar;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;

  private View titleRightView;

  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluateActivity_ViewBinding(final AddEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is absent or has another type, so the
    // layout must contain every id listed here.
    target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", myGridView.class);
    target.tvPicsize = Utils.findRequiredViewAsType(source, R.id.tv_picsize, "field 'tvPicsize'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    target.rbMiaoshuxiangfu = Utils.findRequiredViewAsType(source, R.id.rb_miaoshuxiangfu, "field 'rbMiaoshuxiangfu'", RatingBar.class);
    target.tvStateMiaoshuxiangfu = Utils.findRequiredViewAsType(source, R.id.tv_state_miaoshuxiangfu, "field 'tvStateMiaoshuxiangfu'", TextView.class);
    target.rbSonghuofuwu = Utils.findRequiredViewAsType(source, R.id.rb_songhuofuwu, "field 'rbSonghuofuwu'", RatingBar.class);
    target.tvStateSonghuofuwu = Utils.findRequiredViewAsType(source, R.id.tv_state_songhuofuwu, "field 'tvStateSonghuofuwu'", TextView.class);
    target.rbFuwutaidu = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu, "field 'rbFuwutaidu'", RatingBar.class);
    target.tvStateFuwutaidu = Utils.findRequiredViewAsType(source, R.id.tv_state_fuwutaidu, "field 'tvStateFuwutaidu'", TextView.class);
    target.rbChanpinzhiliang = Utils.findRequiredViewAsType(source, R.id.rb_chanpinzhiliang, "field 'rbChanpinzhiliang'", RatingBar.class);
    target.tvStateChanpinzhiliang = Utils.findRequiredViewAsType(source, R.id.tv_state_chanpinzhiliang, "field 'tvStateChanpinzhiliang'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivShoppic = Utils.findRequiredViewAsType(source, R.id.iv_shoppic, "field 'ivShoppic'", ImageView.class);
    // title_right is bound only for its click and gets no activity field, so the View is kept here
    // so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddEvaluateActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewPics = null;
    target.tvPicsize = null;
    target.etContent = null;
    target.tvContentLength = null;
    target.rbMiaoshuxiangfu = null;
    target.tvStateMiaoshuxiangfu = null;
    target.rbSonghuofuwu = null;
    target.tvStateSonghuofuwu = null;
    target.rbFuwutaidu = null;
    target.tvStateFuwutaidu = null;
    target.rbChanpinzhiliang = null;
    target.tvStateChanpinzhiliang = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.ivShoppic = null;

    // Removing the listener means the title view no longer calls into an activity whose bindings
    // have been cleared.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
