/*
 * Gives typed access to the activity_camera_hongwai layout: its LinearLayout root plus three
 * ImageViews and three LinearLayouts found by ID. Both inflate overloads finish in bind, which
 * checks every child before calling the private constructor. A binding therefore exists only when
 * all six children were found, and no public field is ever null. bind can also wrap a root that
 * was inflated some other way.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityCameraHongwaiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHongwai;

    @NonNull
    public final ImageView ivQuancai;

    @NonNull
    public final ImageView ivZhineng;

    @NonNull
    public final LinearLayout llHongwai;

    @NonNull
    public final LinearLayout llQuancai;

    @NonNull
    public final LinearLayout llZhineng;

    private ActivityCameraHongwaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHongwai,
            @NonNull ImageView ivQuancai, @NonNull ImageView ivZhineng, @NonNull LinearLayout llHongwai,
            @NonNull LinearLayout llQuancai, @NonNull LinearLayout llZhineng) {
        this.rootView = rootView;
        this.ivHongwai = ivHongwai;
        this.ivQuancai = ivQuancai;
        this.ivZhineng = ivZhineng;
        this.llHongwai = llHongwai;
        this.llQuancai = llQuancai;
        this.llZhineng = llZhineng;
    }

    /**
     * Returns the same LinearLayout object that bind received and the constructor stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraHongwaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root's own layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraHongwaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand so that bind
        // always receives the new root, whereas an attaching inflate would return parent. A true
        // flag with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_camera_hongwai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraHongwaiBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_hongwai;
            ImageView ivHongwai = ViewBindings.findChildViewById(rootView, id);
            if (ivHongwai == null) {
                break missingId;
            }

            id = R.id.iv_quancai;
            ImageView ivQuancai = ViewBindings.findChildViewById(rootView, id);
            if (ivQuancai == null) {
                break missingId;
            }

            id = R.id.iv_zhineng;
            ImageView ivZhineng = ViewBindings.findChildViewById(rootView, id);
            if (ivZhineng == null) {
                break missingId;
            }

            id = R.id.ll_hongwai;
            LinearLayout llHongwai = ViewBindings.findChildViewById(rootView, id);
            if (llHongwai == null) {
                break missingId;
            }

            id = R.id.ll_quancai;
            LinearLayout llQuancai = ViewBindings.findChildViewById(rootView, id);
            if (llQuancai == null) {
                break missingId;
            }

            id = R.id.ll_zhineng;
            LinearLayout llZhineng = ViewBindings.findChildViewById(rootView, id);
            if (llZhineng == null) {
                break missingId;
            }

            // Needs the layout's root to be a LinearLayout; any other root throws a
            // ClassCastException here.
            return new ActivityCameraHongwaiBinding((LinearLayout) rootView, ivHongwai, ivQuancai, ivZhineng,
                    llHongwai, llQuancai, llZhineng);
        }
        // Only reached via break, while id still holds the lookup that failed; with iv_quancai
        // absent, the message ends in the full resource name of R.id.iv_quancai.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
