/*
 * Binds the activity_camera_setting layout, giving typed access to its LinearLayout root, a
 * SeekBar, a SwitchButton from com.suke.widget, a LinearLayout and two TextViews. inflate creates
 * the root, and bind resolves the five children by ID before calling the private constructor. A
 * returned binding therefore always holds all of them. bind can also be called on its own for a
 * root inflated elsewhere.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Matches the capitalised ID R.id.SeekBarVoice, which bind looks up first.
     */
    @NonNull
    public final SeekBar SeekBarVoice;

    @NonNull
    public final LinearLayout llDengguangmoshi;

    @NonNull
    public final TextView moshi;

    @NonNull
    public final SwitchButton sbCameraDaofang;

    @NonNull
    public final TextView voice;

    private ActivityCameraSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar SeekBarVoice, @NonNull LinearLayout llDengguangmoshi,
            @NonNull TextView moshi, @NonNull SwitchButton sbCameraDaofang,
            @NonNull TextView voice) {
        this.rootView = rootView;
        this.SeekBarVoice = SeekBarVoice;
        this.llDengguangmoshi = llDengguangmoshi;
        this.moshi = moshi;
        this.sbCameraDaofang = sbCameraDaofang;
        this.voice = voice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root rather than parent.
        // Attaching then happens by hand, and attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.SeekBarVoice;
            SeekBar SeekBarVoice = ViewBindings.findChildViewById(rootView, id);
            if (SeekBarVoice == null) {
                break missingId;
            }

            id = R.id.ll_dengguangmoshi;
            LinearLayout llDengguangmoshi = ViewBindings.findChildViewById(rootView, id);
            if (llDengguangmoshi == null) {
                break missingId;
            }

            id = R.id.moshi;
            TextView moshi = ViewBindings.findChildViewById(rootView, id);
            if (moshi == null) {
                break missingId;
            }

            // The found view is assigned straight to SwitchButton. If the view with this ID were
            // of another class, the assignment would fail with a ClassCastException rather than
            // reaching this null check.
            id = R.id.sb_cameraDaofang;
            SwitchButton sbCameraDaofang = ViewBindings.findChildViewById(rootView, id);
            if (sbCameraDaofang == null) {
                break missingId;
            }

            id = R.id.voice;
            TextView voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws a ClassCastException at
            // this cast.
            return new ActivityCameraSettingBinding((LinearLayout) rootView, SeekBarVoice,
                    llDengguangmoshi, moshi, sbCameraDaofang, voice);
        }
        // id keeps the last ID tried, which is the missing one; a layout without moshi, for
        // example, yields a message with R.id.moshi's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
