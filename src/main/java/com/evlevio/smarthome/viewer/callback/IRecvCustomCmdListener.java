/*
 * Receives a device id together with raw command bytes; it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IRecvCustomCmdListener {
    void onRecvCustomCmd(String deviceId, byte[] data);
}
