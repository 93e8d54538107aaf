/*
 * Binds the activity_video layout: a RelativeLayout root containing an ImageView and a
 * JZVideoPlayerStandard player view, both held as final fields. inflate builds the tree and passes
 * it to bind. bind looks up the two children in order and throws, naming the first ID it could not
 * find, when either is absent.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZVideoPlayerStandard;

import net.zalnovel.xhlzn.R;

@SuppressWarnings("ALL")
public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final JZVideoPlayerStandard videoplayer;

    private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
                                 @NonNull JZVideoPlayerStandard videoplayer) {
        this.rootView = rootView;
        this.titleBack = titleBack;
        this.videoplayer = videoplayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing ID there; if title_back is
        // absent, videoplayer is never looked up.
        missingId: {
            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            JZVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
            if (videoplayer == null) {
                break missingId;
            }

            // Here the root is cast to RelativeLayout, unlike the LinearLayout roots of the other
            // layouts; a mismatch throws ClassCastException.
            return new ActivityVideoBinding((RelativeLayout) rootView, titleBack, videoplayer);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
