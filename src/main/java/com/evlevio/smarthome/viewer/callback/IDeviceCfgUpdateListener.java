/*
 * Receives a device id together with the configuration item that was updated; it has no error
 * path.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;

public interface IDeviceCfgUpdateListener {
    void onDeviceConfigUpdate(String deviceId, DeviceCfgItemEnum item);
}
