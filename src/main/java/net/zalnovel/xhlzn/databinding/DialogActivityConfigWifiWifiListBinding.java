/*
 * Binds the dialog_activity_config_wifi_wifi_list layout: a LinearLayout root holding a title
 * LinearLayout and a ListView. inflate creates the views and calls bind, which finds both children
 * by ID or throws naming the first one absent.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class DialogActivityConfigWifiWifiListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by its lt_title ID, not taken from the root, so the root and this field are different
     * views.
     */
    @NonNull
    public final LinearLayout ltTitle;

    @NonNull
    public final ListView lvWifi;

    private DialogActivityConfigWifiWifiListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ltTitle, @NonNull ListView lvWifi) {
        this.rootView = rootView;
        this.ltTitle = ltTitle;
        this.lvWifi = lvWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityConfigWifiWifiListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityConfigWifiWifiListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only supplies layout params. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_activity_config_wifi_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivityConfigWifiWifiListBinding bind(@NonNull View rootView) {
        int id;
        // The break skips the return, leaving id set to whichever of lt_title or lv_wifi was not
        // found.
        missingId: {
            id = R.id.lt_title;
            LinearLayout ltTitle = ViewBindings.findChildViewById(rootView, id);
            if (ltTitle == null) {
                break missingId;
            }

            id = R.id.lv_wifi;
            ListView lvWifi = ViewBindings.findChildViewById(rootView, id);
            if (lvWifi == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root has another type.
            return new DialogActivityConfigWifiWifiListBinding((LinearLayout) rootView, ltTitle,
                    lvWifi);
        }
        // Converts the ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
