/*
 * Binds CameraTongZhiActivity's push switch from a root view, or from the window's decor view,
 * into its field, and unbind nulls that field.
 */
package net.zalnovel.xhlzn.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public class CameraTongZhiActivity_ViewBinding implements Unbinder {
    private CameraTongZhiActivity target;

    public CameraTongZhiActivity_ViewBinding(CameraTongZhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraTongZhiActivity_ViewBinding(CameraTongZhiActivity target, View source) {
        this.target = target;

        target.sbCameraTuisong = Utils.findRequiredViewAsType(source, R.id.sb_cameraTuisong, "field 'sbCameraTuisong'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        CameraTongZhiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled on the first unbind, so a second call throws above instead of running
        // twice.
        this.target = null;

        target.sbCameraTuisong = null;
    }
}
