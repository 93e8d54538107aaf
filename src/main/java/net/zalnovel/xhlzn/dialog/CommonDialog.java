/*
 * Builds and shows Dialogs whose content is a layout or a view, configured by view id. Builder
 * collects texts, click listeners, visibilities, size, gravity, animation and cancel, key and
 * dismiss listeners in an AlertController.AlertParams. create() makes the dialog with that theme
 * and passes the dialog's AlertController to params.apply. It then sets the cancel flags and
 * listeners. After creation, the dialog's own setters and getView forward to that same
 * AlertController, so they change the views already built.
 */
package net.zalnovel.xhlzn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import net.zalnovel.xhlzn.R;

/**
 * 万能对话框类
 */
public class CommonDialog extends Dialog {
    /**
     * Made in the constructor from this dialog and its window; every view-level method of the
     * dialog forwards to it, and Builder.create passes it to AlertParams.apply.
     */
    private AlertController alertController;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        alertController = new AlertController(this, getWindow());
    }

    public CommonDialog setText(int viewId, CharSequence text) {
        alertController.setText(viewId, text);
        return this;
    }

    /**
     * Resolves the string resource with the dialog's context at call time, then sets it like the
     * CharSequence overload.
     */
    public CommonDialog setText(int id, int textId) {
        alertController.setText(id, getContext().getString(textId));
        return this;
    }

    public CommonDialog setOnclickListener(int id, View.OnClickListener listener) {
        alertController.setOnclickListener(id, listener);
        return this;
    }

    /**
     * The generic return lets callers assign to a concrete View subtype without a cast; the type
     * is not checked here.
     */
    public <T extends View> T getView(int id) {
        return alertController.getView(id);
    }

    public CommonDialog setVisible(int id, int visibility) {
        alertController.setVisibility(id, visibility);
        return this;
    }

    public static class Builder {
        private Context context;
        /**
         * Holds every setting until create(); no dialog exists before then.
         */
        private AlertController.AlertParams params;

        public static Builder with(Context context, int themeId) {
            return new Builder(context, themeId);
        }

        public static Builder with(Context context) {
            // Falls back to the R.style.dialog theme.
            return new Builder(context, R.style.dialog);
        }

        private Builder(Context context, int themeId) {
            this.context = context;
            params = new AlertController.AlertParams(context, themeId);
        }

        /**
         * A view and a layout id exclude each other: setting one clears the other, so the last
         * call wins.
         */
        public Builder setContentView(View view) {
            params.mView = view;
            params.mViewLayoutResId = 0;
            return this;
        }

        public Builder setContentView(int layoutId) {
            params.mViewLayoutResId = layoutId;
            params.mView = null;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            params.mTextArray.put(viewId, text);
            return this;
        }

        /**
         * The string is read now through the builder's context, not when the dialog is created.
         */
        public Builder setText(int viewId, int textId) {
            params.mTextArray.put(viewId, context.getString(textId));
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            params.mClickArray.put(viewId, listener);
            return this;
        }

        public Builder setVisibility(int viewId, int visibility) {
            params.mVisibility.put(viewId, visibility);
            return this;
        }

        public Builder fullWidth() {
            params.mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fullHeight() {
            params.mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder forGravity(int gravity) {
            params.mGravity = gravity;
            return this;
        }

        /**
         * Overrides any earlier fullWidth or fullHeight, since all three write the same fields.
         */
        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        public Builder setAnimations(int styleAnimation) {
            params.mAnimations = styleAnimation;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * 用来创建通用Dialog 并且绑定参数
         */
        public CommonDialog create() {

            // 1 实例化dialog
            final CommonDialog dialog = new CommonDialog(params.mContext, params.mThemeResId);

            // 2.给Dialog设置布局
            params.apply(dialog.alertController);


            // 设置一些参数
            dialog.setCancelable(params.mCancelable);
            // The single cancelable flag also governs touches outside the window, so a dialog that
            // back cannot cancel cannot be dismissed by tapping outside either.
            dialog.setCanceledOnTouchOutside(params.mCancelable);
            dialog.setOnCancelListener(params.mOnCancelListener);
            dialog.setOnDismissListener(params.mOnDismissListener);
            // The key listener is set only when given, while the cancel and dismiss listeners are
            // set even when null.
            if (params.mOnKeyListener != null) {
                dialog.setOnKeyListener(params.mOnKeyListener);
            }
            // 3.返回dialog
            return dialog;
        }

        /**
         * Each call builds a fresh dialog from the same params, so calling it twice shows two
         * dialogs.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

}
