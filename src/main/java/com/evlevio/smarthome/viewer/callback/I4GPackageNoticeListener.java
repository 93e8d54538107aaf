/*
 * Receives only a device id through a single notice method; unlike the callbacks it has no error
 * path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface I4GPackageNoticeListener {
    void on4GPackageNotice(String deviceId);
}
