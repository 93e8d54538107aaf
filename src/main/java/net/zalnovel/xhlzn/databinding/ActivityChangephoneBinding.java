/*
 * Binds the activity_changephone layout, exposing its LinearLayout root and thirteen views: three
 * EditTexts, two ImageViews, four TextViews, three LinearLayouts and a RelativeLayout. inflate
 * creates the root and hands it to bind. bind looks up twelve of these views by ID, takes
 * mContainer from the root itself, and then calls the private constructor. Construction happens
 * only after every lookup succeeds, so no public field is ever null.
 */
package net.zalnovel.xhlzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zalnovel.xhlzn.R;

public final class ActivityChangephoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView huoquyanzhengmaTv;

    /**
     * Refers to the very same object as rootView, so mContainer and getRoot give one view; it is
     * not searched for by ID.
     */
    @NonNull
    public final LinearLayout mContainer;

    @NonNull
    public final RelativeLayout mTitleBar;

    @NonNull
    public final EditText mimaEt;

    @NonNull
    public final LinearLayout mimaLl;

    @NonNull
    public final ImageView paswwordShowIv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView titleCenter;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView tvDenglu;

    @NonNull
    public final EditText yanzhengmaEt;

    @NonNull
    public final LinearLayout yanzhengmaLl;

    /**
     * Takes the root and all thirteen views in field order; bind calls it only after every lookup
     * has passed.
     */
    private ActivityChangephoneBinding(@NonNull LinearLayout rootView,
            @NonNull TextView huoquyanzhengmaTv, @NonNull LinearLayout mContainer,
            @NonNull RelativeLayout mTitleBar, @NonNull EditText mimaEt,
            @NonNull LinearLayout mimaLl, @NonNull ImageView paswwordShowIv,
            @NonNull EditText phoneEt, @NonNull ImageView titleBack,
            @NonNull TextView titleCenter, @NonNull TextView titleRight,
            @NonNull TextView tvDenglu, @NonNull EditText yanzhengmaEt,
            @NonNull LinearLayout yanzhengmaLl) {
        this.rootView = rootView;
        this.huoquyanzhengmaTv = huoquyanzhengmaTv;
        this.mContainer = mContainer;
        this.mTitleBar = mTitleBar;
        this.mimaEt = mimaEt;
        this.mimaLl = mimaLl;
        this.paswwordShowIv = paswwordShowIv;
        this.phoneEt = phoneEt;
        this.titleBack = titleBack;
        this.titleCenter = titleCenter;
        this.titleRight = titleRight;
        this.tvDenglu = tvDenglu;
        this.yanzhengmaEt = yanzhengmaEt;
        this.yanzhengmaLl = yanzhengmaLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root is returned free-standing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind always casts and
        // searches the new root. addView attaches it only on request and fails with a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_changephone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangephoneBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Checked before the root cast below, so a missing huoquyanzhengma_tv is reported even
            // when the root is not a LinearLayout.
            id = R.id.huoquyanzhengma_tv;
            TextView huoquyanzhengmaTv = ViewBindings.findChildViewById(rootView, id);
            if (huoquyanzhengmaTv == null) {
                break missingId;
            }

            // mContainer is the root itself and needs no lookup, so id is not changed here. A root
            // of another type throws a ClassCastException at this cast before any later ID is
            // checked.
            LinearLayout mContainer = (LinearLayout) rootView;

            id = R.id.mTitle_bar;
            RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mima_et;
            EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
            if (mimaEt == null) {
                break missingId;
            }

            id = R.id.mima_ll;
            LinearLayout mimaLl = ViewBindings.findChildViewById(rootView, id);
            if (mimaLl == null) {
                break missingId;
            }

            id = R.id.paswword_show_iv;
            ImageView paswwordShowIv = ViewBindings.findChildViewById(rootView, id);
            if (paswwordShowIv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_center;
            TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
            if (titleCenter == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.tv_denglu;
            // Looked up like the rest; the order of these checks decides which ID is named when
            // several views are missing.
            TextView tvDenglu = ViewBindings.findChildViewById(rootView, id);
            if (tvDenglu == null) {
                break missingId;
            }

            id = R.id.yanzhengma_et;
            EditText yanzhengmaEt = ViewBindings.findChildViewById(rootView, id);
            if (yanzhengmaEt == null) {
                break missingId;
            }

            id = R.id.yanzhengma_ll;
            LinearLayout yanzhengmaLl = ViewBindings.findChildViewById(rootView, id);
            if (yanzhengmaLl == null) {
                break missingId;
            }

            // rootView is cast a second time here, giving the same object already held in
            // mContainer.
            return new ActivityChangephoneBinding((LinearLayout) rootView, huoquyanzhengmaTv, mContainer,
                    mTitleBar, mimaEt, mimaLl, paswwordShowIv, phoneEt, titleBack, titleCenter,
                    titleRight, tvDenglu, yanzhengmaEt, yanzhengmaLl);
        }
        // id still holds the ID whose lookup returned null; with yanzhengma_et absent, for
        // instance, the message ends in its resource name and yanzhengma_ll is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
