/*
 * Turns raw MotionEvents into pan, pinch-scale and tap callbacks for a viewer. onTouchEvent first
 * tracks finger count and pinch distance itself. It then always hands the same event to a
 * GestureDetector, whose listener reports single-finger drags with a velocity, taps and double
 * taps. Both paths share touchCount: it becomes 1 when a second finger goes down, returns to 0
 * only on ACTION_UP or ACTION_CANCEL, and while it is 1 scrolls, flings and taps are suppressed.
 * The pinch scale lives in a PinchScaler whose baseline is reset on each pointer change, and
 * setZoomConfig must run before pinching so the clamp range and factor are set.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.evlevio.smarthome.viewer.constant.VRTouchState;

public class TouchController {
    //两个手指按下不同的触摸点计数
    private int touchCount = 0;

    //手指移动的速度跟踪器
    private VelocityVector velocity;
    /**
     * Obtained lazily on the first onDown and cleared on later ones, so one tracker instance
     * serves every gesture.
     */
    private VelocityTracker velocityTracker;

    private PinchScaler scaleState = new PinchScaler();
    private float initialScale;
    private float minScale;
    private float maxScale;
    /**
     * Multiplier applied to the relative change in finger distance in PinchScaler.computeScale; it
     * stays 0 until setZoomConfig runs.
     */
    private float scaleFactor;
    //手势缩放开关
    private boolean scalingEnabled;

    /**
     * Last reported pointer position, updated on down, up and each single-finger scroll.
     */
    private float touchX = 0f;
    private float touchY = 0f;
    private GestureDetector gestureDetector;
    private TouchListener touchListener;
    private TapListener tapListener;

    public TouchController(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (null != touchListener) {
                    touchListener.onDoubleTap();
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap that ends a multi-finger gesture is not reported as a tap.
                if (touchCount == 1) {
                    return false;
                }
                tapListener.onTap(e);
                return true;
            }

            /**
             * 初始化滑动速度跟踪器
             */
            @Override
            public boolean onDown(MotionEvent e) {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                // Seeding the tracker with the down event gives computeCurrentVelocity a starting
                // point for the first scroll.
                velocityTracker.addMovement(e);
                return true;
            }

            /**
             * 有多指滑动时，禁止自动滑动
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Consumes the fling only for a single-finger gesture; the fling velocity itself
                // is not used, because onScroll already reports velocity.
                return touchCount != 1;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While two fingers are down, the pinch path in onTouchEvent owns the movement, so
                // no pan is reported.
                if(touchCount == 1){
                    return false;
                }else {
                    velocityTracker.addMovement(e2);
                    // A unit of 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    if (null != touchListener) {
                        // The vector created on ACTION_DOWN is updated in place, so the same
                        // object later reaches the end-state callback carrying the last drag
                        // velocity.
                        if (null != velocity) {
                            velocity.setVelocityX(velocityTracker.getXVelocity());
                            velocity.setVelocityY(velocityTracker.getYVelocity());
                        } else {
                            velocity = new VelocityVector(velocityTracker.getXVelocity(),
                                    velocityTracker.getYVelocity());
                        }
                        touchX = e2.getX();
                        touchY = e2.getY();
                        touchListener.onTouch(touchX, touchY, velocity, VRTouchState.VRTouchStateMove.intValue());
                    }
                    return true;
                }

            }
        });
    }

    /**
     * Captures the current finger distance as the new pinch baseline, which also freezes the
     * present scale as the starting point for this pinch.
     */
    private void startPinch(float touch1X, float touch1Y, float touch2X, float touch2Y) {
        scaleState.recordDistance(touch1X, touch1Y, touch2X, touch2Y);
    }

    private void dispatchPinch(float scale) {
        if (null != touchListener) {
            touchListener.onPinch(scale);
        }
    }

    /**
     * Euclidean distance between two points; for example, (0,0) and (3,4) give 5.
     */
    private static float distance(float touch1X, float touch1Y, float touch2X, float touch2Y) {
        float dx = touch1X - touch2X;
        float dy = touch1Y - touch2Y;
        return (float)Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D));
    }

    /**
     * Updates pinch and touch state before delegating, and returns whatever the GestureDetector
     * reports; touchID is not read.
     */
    public boolean onTouchEvent(MotionEvent event, int touchID) {
        //获取触摸事件类型状态
        //0 --- 手指按下屏幕
        //1 --- 手指抬起屏幕
        //2 --- 手指在屏幕上滑动
        //3 --- 事件被取消
        //4 --- 事件输出范围超出了UI元素边界
        //5 --- 一个非主要的手指按下了屏幕 (比如当多点触控时，两个手指按在屏幕上)
        //6 --- 一个非主要的手指抬起了屏幕 (比如当多点触控时，一个手指抬起屏幕)
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:{
                touchX = event.getX();
                touchY = event.getY();
                velocity = new VelocityVector(0, 0);
                touchListener.onTouch(touchX, touchY, velocity, VRTouchState.VRTouchStateBegan.intValue());
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                touchX = event.getX();
                touchY = event.getY();
                // CANCEL shares the coordinate update and the touchCount reset but sends no end
                // state to the listener.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && null != touchListener) {
                    touchListener.onTouch(touchX, touchY, velocity, VRTouchState.VRTouchStateEnd.intValue());
                }
                // Resetting here is the only way out of multi-finger mode, so single-finger pans
                // resume only with the next gesture.
                touchCount = 0;
                break;
            }
            //比如当多点触控时，一个手指抬起屏幕
            case MotionEvent.ACTION_POINTER_UP: {
                // With three or more pointers in multi-finger mode, if the lifting pointer is
                // index 0 or 1, the pinch baseline moves to the two remaining pointers among the
                // first three; for example, pointer 0 lifting rebases on pointers 1 and 2.
                if (this.touchCount == 1 && event.getPointerCount() > 2) {
                    // Shifting the action right by ACTION_POINTER_INDEX_SHIFT yields the index of
                    // the pointer that changed.
                    if (event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT == 0) {
                        startPinch(event.getX(1), event.getY(1), event.getX(2), event.getY(2));
                    } else if (event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT == 1) {
                        startPinch(event.getX(0), event.getY(0), event.getX(2), event.getY(2));
                    }
                }
                break;
            }
            //比如当多点触控时，两个手指按在屏幕上
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Entering multi-finger mode here also makes the GestureDetector callbacks ignore
                // scrolls and taps until ACTION_UP or ACTION_CANCEL.
                touchCount = 1;
                startPinch(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Only the first two pointers are measured, whatever the pointer count.
                if (touchCount == 1 && event.getPointerCount() > 1) {
                    applyPinch(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                }
                break;
            }
            default:
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    private void applyPinch(float distance) {
        // When scaling is off, the distance is dropped and no pinch callback fires, but the
        // PinchScaler baseline is kept.
        if (scalingEnabled) {
            dispatchPinch(scaleState.computeScale(distance));
        }
    }

    public void setTapListener(TapListener tapListener){
        this.tapListener = tapListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setScalingEnabled(boolean enable) {
        this.scalingEnabled = enable;
    }

    /**
     * Clamps the initial scale into [min, max] before storing it (min 1, max 4 and initial 0.5
     * give 1), then reports that scale through the pinch listener if one is set.
     */
    public void setZoomConfig(ZoomConfig config) {
        minScale = config.getMinScale();
        maxScale = config.getMaxScale();
        scaleFactor = config.getScaleFactor();
        initialScale = Math.max(minScale, config.getInitialScale());
        initialScale = Math.min(maxScale, initialScale);
        // Writing scale rather than lastScale means the next startPinch copies it into lastScale,
        // so the first pinch continues from the configured value.
        scaleState.scale = initialScale;
        dispatchPinch(initialScale);
    }
    /**
     * 用于处理缩放的类
     */
    private class PinchScaler {
        private float scale;
        private float lastScale;
        private float baseDistance;

        public void recordDistance(float touch1X, float touch1Y, float touch2X, float touch2Y) {
            baseDistance = TouchController.distance(touch1X, touch1Y, touch2X, touch2Y);
            lastScale = scale;
        }

        /**
         * Example: baseline 200, distance 300, lastScale 1 and scaleFactor 2 give moveScale 0.5
         * and scale 2, which is then clamped into [minScale, maxScale]. A zero baseline, as before
         * any startPinch or when both fingers sat on the same point, is replaced by the first
         * distance, so that move yields no change.
         */
        public float computeScale(float distance) {
            if (baseDistance == 0) {
                baseDistance = distance;
            }

            float moveScale = distance / baseDistance - 1;

            //moveScale乘以缩放因子scaleFactor来决定图像的放大倍数
            scale = lastScale + moveScale * scaleFactor;
            //图像的缩放大倍数scale不能小于最小缩放比，不能大于最大缩放比
            scale = Math.max(scale, minScale);
            scale = Math.min(scale, maxScale);

            return scale;
        }
    }

    public interface TapListener {
        public void onTap(MotionEvent e);
    }

    /**
     * Receiver for pinch scale, double taps and position updates; the touchState of onTouch
     * carries a VRTouchState integer for began, move or end.
     */
    public interface TouchListener {
        void onPinch(float scale);

        void onDoubleTap();

        void onTouch(float touchX, float touchY, VelocityVector velocity, int touchState);
    }

}
