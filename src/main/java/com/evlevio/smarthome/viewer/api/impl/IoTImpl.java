package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerIoT;

/**
 * Handed out per device; the interface has no member a caller uses.
 */
public class IoTImpl implements IZJViewerIoT {
    private final String deviceId;

    IoTImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
