/*
 * Stand-in for com.sevenheaven.iosswitch.ShSwitchView (SHSwitchView, an iOS-style switch),
 * written from this app's callers. A tap toggles it while enabled. setOn changes the state at
 * once; like a tap, a change of state calls the listener (setting the state it already has
 * calls nothing).
 */
package com.sevenheaven.iosswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ShSwitchView extends View {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int tintColor = 0xFF51D367;
    private boolean isOn;
    private OnSwitchStateChangeListener listener;

    public ShSwitchView(Context context) {
        this(context, null);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        invalidate();
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        if (isOn == on) {
            return;
        }
        isOn = on;
        invalidate();
        if (listener != null) {
            listener.onSwitchStateChange(isOn);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isEnabled()) {
            setOn(!isOn);
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(51 * density), widthMeasureSpec),
                resolveSize(Math.round(31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? tintColor : 0xFFE3E3E3);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = h * 0.06f;
        float knobRadius = radius - inset;
        float cx = isOn ? w - radius : radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, radius, knobRadius, paint);
        if (!isEnabled()) {
            paint.setColor(0x80FFFFFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
