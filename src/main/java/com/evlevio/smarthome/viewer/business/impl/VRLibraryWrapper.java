/*
 * Connects a TouchController to a NativeVRLibrary instance and forwards rendering, texture and
 * control calls to that library. The constructor wires the touch, pinch and double-tap callbacks
 * into the library's handlers, so callers only need to feed MotionEvents to getTouchController().
 * Every other method passes its arguments straight through to one library call.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;

import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;

final class VRLibraryWrapper {
    private NativeVRLibrary library = new NativeVRLibrary();
    private TouchController touchController;

    /**
     * Callers route view touch events here; the field is non-null once the constructor finishes.
     */
    public TouchController getTouchController() {
        return touchController;
    }

    VRLibraryWrapper(Context context) {
        setup(context);
    }

    public void setProjectionMode(int projectionMode) {
        library.setProjectionMode(projectionMode);
    }

    public void update() {
        library.update();
    }

    /**
     * setZoomConfig runs before setTouchListener, so the initial scale it dispatches finds no
     * listener and is not forwarded to the library.
     */
    private void setup(Context context) {
        touchController = new TouchController(context);
        touchController.setScalingEnabled(true);
        touchController.setZoomConfig(new ZoomConfig());
        touchController.setTouchListener(new TouchController.TouchListener() {
            // Coordinates are forwarded unscaled, together with the velocity components and the
            // VRTouchState value.
            @Override
            public void onTouch(float x, float y, VelocityVector velocity, int touchState) {
                //播放窗口的宽高比(当前比例是默认的屏幕占比，即1)
                library.handleTouch(x / 1, y / 1,
                        velocity.getVelocityX(), velocity.getVelocityY(), touchState);
            }

            @Override
            public void onPinch(float scale) {
                //告知缩放操作放大或缩小图像的程度
            library.handlePinScale(scale);
            }

            // Double taps carry no position; the library receives 0,0.
            @Override
            public void onDoubleTap() {
                library.handleDoubleClick(0.0F, 0.0F);
            }
        });
    }

    public void drawFrame() {
        library.display();
    }

    public void setRenderMode(int mode) {
        library.VRRenderManager(mode);
    }

    public void release() {
        library.destroy();
    }

    /**
     * Passes every argument through in the same order; the wrapper does not copy the three byte
     * arrays.
     */
    public void uploadTexture(int videoWidth,
                              int videoHeight,
                              int videoRawWidth,
                              float duration,
                              byte[] yData,
                              byte[] uData,
                              byte[] vData,
                              float scaleX,
                              float scaleY,
                              float startXPos,
                              float startYPos,
                              float processPos,
                              int videoDisplayStrategy,
                              int deviceCoverPicType,
                              int channelIndex) {
        library.updateTexture(videoWidth,videoHeight,
                                videoRawWidth,duration,
                                yData,uData,vData,
                                scaleX,scaleY,
                                startXPos,startYPos,
                                processPos,videoDisplayStrategy,
                                deviceCoverPicType,channelIndex);
    }

    public void resize(float scaleWidth,float scaleHeight) {
        library.setSize(scaleWidth,scaleHeight);
    }

    public void setAutoCruise(boolean cruise) {
        library.enableAutoCruise(cruise);
    }

    /**
     * Converts the direction enum to its integer form, which is what the native call takes.
     */
    public void handleJoystick(VRVirtualJoysticDirection direction) {
        library.handleSimulatorVirtualJoysticControl(direction.intValue());
    }
}
