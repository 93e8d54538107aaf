// Stand-in for the JNI class NativeVRLibrary of libbusiness.so (camera SDK, GL renderer of
// fisheye/VR views). Without the library it keeps the view state its callers set; nothing draws.
package com.evlevio.smarthome.viewer.business.impl;

public class NativeVRLibrary {
    private int projectionMode;
    private int renderMode;
    private float scale = 1f;
    private float width;
    private float height;
    private boolean autoCruise;

    public void setProjectionMode(int mode) {
        projectionMode = mode;
    }

    public void VRRenderManager(int mode) {
        renderMode = mode;
    }

    public void update() {
    }

    public void display() {
    }

    public void destroy() {
    }

    public void handleTouch(float x, float y, float velocityX, float velocityY, int touchState) {
    }

    public void handlePinScale(float scale) {
        this.scale = scale;
    }

    public void handleDoubleClick(float x, float y) {
        scale = scale > 1f ? 1f : 2f;
    }

    public void updateTexture(int width, int height, int rawWidth, float duration, byte[] y, byte[] u, byte[] v,
                              float scaleX, float scaleY, float startX, float startY, float processPos,
                              int displayStrategy, int coverType, int channel) {
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void enableAutoCruise(boolean cruise) {
        autoCruise = cruise;
    }

    public void handleSimulatorVirtualJoysticControl(int direction) {
    }
}
