/*
 * Declares the device-level services, each created for the device id passed in: device, IoT, OTA
 * and policy.
 */
package com.evlevio.smarthome.viewer.api.provider;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;

public interface DeviceServiceFactory {
    IZJViewerDevice newDeviceInstance(String deviceId);

    IZJViewerIoT newIoTInstance(String deviceId);

    IZJViewerOta newOtaInstance(String deviceId);

    IZJViewerPolicy newPolicyInstance(String deviceId);
}
