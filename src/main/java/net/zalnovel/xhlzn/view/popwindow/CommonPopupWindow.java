/*
 * Builds a focusable popup from a layout resource through a fluent Builder and dims the host
 * activity while the popup shows. The Builder only collects settings; create() passes it to the
 * private constructor, which inflates the layout, applies size, animation and touch settings, and
 * lets the caller bind the inflated views. The window alpha of the activity is shared state: each
 * show method lowers it to the chosen level after showing, and the dismiss listener sets it back
 * to 1.
 */
package net.zalnovel.xhlzn.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout by Builder. While it shows, the activity behind is dimmed to
 * the Builder's background level (1 = not dimmed); dismissing restores it.
 */
public class CommonPopupWindow extends PopupWindow {

    /** Lets the caller wire up the views of the inflated layout. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Window mWindow;
    private final float mBackGroundLevel;

    private CommonPopupWindow(Builder builder) {
        // The final true makes the popup focusable, so it takes key input and the back key
        // dismisses it.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutResId, null),
                builder.width, builder.height, true);
        // Dimming needs an Activity window; with any other context mWindow stays null and
        // setWindowAlpha does nothing.
        mWindow = builder.context instanceof Activity ? ((Activity) builder.context).getWindow() : null;
        mBackGroundLevel = builder.backGroundLevel;
        // 0 means no style was set through the Builder, so the platform's default animation is
        // kept.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // Transparent, so the inflated layout supplies all the visible background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        if (builder.listener != null) {
            // Called once, before the popup is shown, so listeners are in place before the user
            // can touch anything.
            builder.listener.getChildView(getContentView(), builder.layoutResId);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = alpha;
            mWindow.setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Dims only after the popup is up; a level of 0.5 draws the whole activity window at half
        // opacity until dismissal.
        setWindowAlpha(mBackGroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(mBackGroundLevel);
    }

    public static class Builder {
        private final Context context;
        /**
         * setView must be called before create(), since the constructor inflates this id.
         */
        private int layoutResId;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        /**
         * 1.0 leaves the activity undimmed unless setBackGroundLevel is called.
         */
        private float backGroundLevel = 1.0f;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
