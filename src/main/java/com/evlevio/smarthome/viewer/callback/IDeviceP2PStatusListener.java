package com.evlevio.smarthome.viewer.callback;

public interface IDeviceP2PStatusListener {
    /** status: 0 closed, 1 local, 2 punched, 3 relay. */
    void onDeviceP2PStatus(String deviceId, int status);
}
