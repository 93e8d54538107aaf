/*
 * Receives a device id, an int event type and an event time string; no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ILocalEventNoticeListener {
    void onLocalEventNotify(String deviceId, int eventType, String eventTime);
}
