/*
 * Wires the advanced offline setup screen's views into the activity's fields and sends taps on one
 * row to the activity; unbind undoes all of it. The constructor looks up each view by id in the
 * source tree and stores it on the target. It also keeps the clickable row separately so its
 * listener can be removed later. unbind works once; a second call throws because the target
 * reference is already cleared.
 */
package net.zalnovel.xhlzn.offine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import net.zalnovel.xhlzn.R;

public class OffineAdvancedSetupActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private OffineAdvancedSetupActivity target;

    /**
     * Kept only so unbind can detach the click listener after target.llSuotiset has been nulled.
     */
    private View viewLlSuotiset;

    public OffineAdvancedSetupActivity_ViewBinding(OffineAdvancedSetupActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public OffineAdvancedSetupActivity_ViewBinding(final OffineAdvancedSetupActivity target, View source) {
        this.target = target;

        View view;
        target.tvSuotiset = Utils.findRequiredViewAsType(source, R.id.tv_suotiset, "field 'tvSuotiset'", TextView.class);
        // Looked up as a plain View first because the same object both fills llSuotiset and
        // receives the listener; the description string is what the lookup failure reports if the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.ll_suotiset, "field 'llSuotiset' and method 'onViewClickedSuotiSet'");
        target.llSuotiset = Utils.castView(view, R.id.ll_suotiset, "field 'llSuotiset'", LinearLayout.class);
        viewLlSuotiset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedSuotiSet();
            }
        });
        target.switchPengzhuang = Utils.findRequiredViewAsType(source, R.id.switch_pengzhuang, "field 'switchPengzhuang'", ShSwitchView.class);
        target.llPengzhuang = Utils.findRequiredViewAsType(source, R.id.ll_pengzhuang, "field 'llPengzhuang'", LinearLayout.class);
        target.switchDingshi = Utils.findRequiredViewAsType(source, R.id.switch_dingshi, "field 'switchDingshi'", ShSwitchView.class);
        target.llDingshi = Utils.findRequiredViewAsType(source, R.id.ll_dingshi, "field 'llDingshi'", LinearLayout.class);
        target.sbDingshiTime = Utils.findRequiredViewAsType(source, R.id.sb_dingshi_time, "field 'sbDingshiTime'", SeekBar.class);
        target.tvDingshiTime = Utils.findRequiredViewAsType(source, R.id.tv_dingshi_time, "field 'tvDingshiTime'", TextView.class);
        target.llDingshiTime = Utils.findRequiredViewAsType(source, R.id.ll_dingshi_time, "field 'llDingshiTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OffineAdvancedSetupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSuotiset = null;
        target.llSuotiset = null;
        target.switchPengzhuang = null;
        target.llPengzhuang = null;
        target.switchDingshi = null;
        target.llDingshi = null;
        target.sbDingshiTime = null;
        target.tvDingshiTime = null;
        target.llDingshiTime = null;

        // Removing the listener ends the anonymous listener's hold on the old target activity.
        viewLlSuotiset.setOnClickListener(null);
        viewLlSuotiset = null;
    }
}
