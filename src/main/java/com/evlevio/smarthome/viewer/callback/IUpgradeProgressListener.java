/*
 * Receives a device id and an int progress value for an upgrade; no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IUpgradeProgressListener {
    void onUpgradeProgress(String deviceId, int progress);
}
