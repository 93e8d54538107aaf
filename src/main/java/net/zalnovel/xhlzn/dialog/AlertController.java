/*
 * Holds the dialog and its window, and forwards text, click, visibility and view lookups by view
 * id to a DialogViewHelper. AlertParams collects the settings first. Its apply method builds the
 * helper from either a layout id or a ready View, sets it as the dialog content, replays the
 * queued texts, listeners and visibilities, then sets the window's gravity, optional animation and
 * size. The forwarding methods depend on apply having run, since mViewHelper stays null until
 * then.
 */
package net.zalnovel.xhlzn.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * CommonDialog的控件操作和参数
 */
class AlertController {

    private final CommonDialog mDialog;
    private final Window mWindow;
    /**
     * Set only by AlertParams.apply; every forwarding method in this class dereferences it.
     */
    private DialogViewHelper mViewHelper;

    public AlertController(CommonDialog dialog, Window window) {
        mDialog = dialog;
        mWindow = window;
    }

    public void setText(int viewId, CharSequence text) {
        mViewHelper.setText(viewId, text);
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        mViewHelper.setOnclickListener(viewId, listener);
    }

    public <T extends View> T getView(int viewId) {
        return mViewHelper.getView(viewId);
    }

    public void setVisibility(int viewId, int visibility) {
        mViewHelper.setVisibility(viewId, visibility);
    }

    /**
     * All fields are public and are filled before apply runs; the sparse arrays map a view id to
     * the value queued for that view.
     */
    public static class AlertParams {
        public Context mContext;
        public int mThemeResId;
        //点击空白和返回键是否能取消
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        //布局View或布局id, 二选一
        public View mView;
        public int mViewLayoutResId;
        public SparseArray<CharSequence> mTextArray = new SparseArray<>();
        public SparseArray<View.OnClickListener> mClickArray = new SparseArray<>();
        public SparseIntArray mVisibility = new SparseIntArray();
        public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int mGravity = Gravity.CENTER;
        //窗口动画样式, 0为默认
        public int mAnimations = 0;

        public AlertParams(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        /**
         * 把参数设置到对话框: 布局, 文字, 点击事件, 显示状态, 窗口位置大小和动画
         */
        public void apply(AlertController controller) {
            DialogViewHelper helper;
            // A nonzero layout id wins over mView when both are set; with neither set, apply
            // throws instead of showing an empty dialog.
            if (mViewLayoutResId != 0) {
                helper = new DialogViewHelper(mContext, mViewLayoutResId);
            } else if (mView != null) {
                helper = new DialogViewHelper();
                helper.setContentView(mView);
            } else {
                throw new IllegalArgumentException("请调用setContentView设置布局");
            }
            controller.mDialog.setContentView(helper.getContentView());
            // The helper is stored on the controller here, so forwarding calls made after apply
            // reach the same views that the replay loops below fill.
            controller.mViewHelper = helper;
            for (int i = 0; i < mTextArray.size(); i++) {
                helper.setText(mTextArray.keyAt(i), mTextArray.valueAt(i));
            }
            for (int i = 0; i < mClickArray.size(); i++) {
                helper.setOnclickListener(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            for (int i = 0; i < mVisibility.size(); i++) {
                helper.setVisibility(mVisibility.keyAt(i), mVisibility.valueAt(i));
            }
            Window window = controller.mWindow;
            window.setGravity(mGravity);
            // Zero keeps the window's default animation; only a nonzero style id is applied.
            if (mAnimations != 0) {
                window.setWindowAnimations(mAnimations);
            }
            // Width and height default to WRAP_CONTENT; the attributes are read, changed and
            // written back with setAttributes so the window picks up the new size.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            window.setAttributes(params);
        }
    }
}
