/*
 * Receives a group id, a device id and the new DeviceStatusEnum state; it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

public interface IDeviceStatusListener {
    void onDeviceStatusChange(String groupId, String deviceId, DeviceStatusEnum status);
}
