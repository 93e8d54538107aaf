/*
 * Connects the annotated fields and the click method of SDCardInfoActivity to its views;
 * ButterKnife.bind on the activity builds it, and unbind releases what it set. The constructor
 * looks up each id under the source view and assigns the matching field, and unbind clears that
 * same set.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.zalnovel.xhlzn.R;

public class SDCardInfoActivity_ViewBinding implements Unbinder {
  private SDCardInfoActivity target;

  private View tvgeshihuaView;

  public SDCardInfoActivity_ViewBinding(SDCardInfoActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SDCardInfoActivity_ViewBinding(final SDCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvgeshihua, "field 'tvgeshihua' and method 'onViewClickedtvformatTFCard'");
    target.tvgeshihua = Utils.castView(view, R.id.tvgeshihua, "field 'tvgeshihua'", TextView.class);
    // The clickable view is kept separately so unbind can still remove its listener after the
    // field is nulled.
    tvgeshihuaView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedtvformatTFCard();
      }
    });
  }

  @Override
  public void unbind() {
    SDCardInfoActivity target = this.target;
    // A second unbind call throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tvgeshihua = null;

    tvgeshihuaView.setOnClickListener(null);
    tvgeshihuaView = null;
  }
}
