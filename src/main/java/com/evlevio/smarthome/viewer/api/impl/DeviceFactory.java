/*
 * Creates per-device IoT, policy, OTA and device handles, each constructed around the given
 * deviceId on every call; no instance is cached, so repeated calls for one device yield separate
 * objects.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.provider.DeviceServiceFactory;

public class DeviceFactory implements DeviceServiceFactory {
    @Override
    public IZJViewerIoT newIoTInstance(String deviceId) {
        return new IoTImpl(deviceId);
    }

    @Override
    public IZJViewerPolicy newPolicyInstance(String deviceId) {
        return new PolicyImpl(deviceId);
    }

    @Override
    public IZJViewerOta newOtaInstance(String deviceId) {
        return new OtaImpl(deviceId);
    }

    @Override
    public IZJViewerDevice newDeviceInstance(String deviceId) {
        // The deviceId is passed straight through with no check, so a null or empty id reaches
        // DeviceImpl as is.
        return new DeviceImpl(deviceId);
    }
}
