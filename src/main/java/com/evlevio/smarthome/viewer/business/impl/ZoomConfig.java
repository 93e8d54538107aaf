package com.evlevio.smarthome.viewer.business.impl;

/**
 * Pinch zoom limits of the player: 1x to 4x, starting at 1x, one unit of finger spread per 1x.
 */
public class ZoomConfig {
    private final float minScale = 1.0f;
    private final float maxScale = 4.0f;
    private final float scaleFactor = 1.0f;
    private final float initialScale = 1.0f;

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getInitialScale() {
        return initialScale;
    }
}
