package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerOta;

/**
 * Handed out per device; the interface has no member a caller uses.
 */
public class OtaImpl implements IZJViewerOta {
    private final String deviceId;

    OtaImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
