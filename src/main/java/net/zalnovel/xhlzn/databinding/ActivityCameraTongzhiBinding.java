/*
 * Binds the activity_camera_tongzhi layout, whose only checked child is a SwitchButton under a
 * LinearLayout root. inflate creates the root and calls bind, which throws if the switch is absent
 * and otherwise builds the binding.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraTongzhiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton sbCameraTuisong;

    private ActivityCameraTongzhiBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton sbCameraTuisong) {
        this.rootView = rootView;
        this.sbCameraTuisong = sbCameraTuisong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraTongzhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraTongzhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind gets the new root; a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera_tongzhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraTongzhiBinding bind(@NonNull View rootView) {
        int id = R.id.sb_cameraTuisong;
        SwitchButton sbCameraTuisong = ViewBindings.findChildViewById(rootView, id);
        // With only one child to find, the error is thrown inline instead of through a labelled
        // block.
        if (sbCameraTuisong == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
        }
        // The cast throws a ClassCastException if the root is not a LinearLayout.
        return new ActivityCameraTongzhiBinding((LinearLayout) rootView, sbCameraTuisong);
    }
}
