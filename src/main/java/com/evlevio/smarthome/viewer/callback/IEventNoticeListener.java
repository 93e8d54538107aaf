/*
 * Receives a device id, an int event type and an event time string; it has no error path.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IEventNoticeListener {
    void onNewEventNotify(String deviceId, int eventType, String eventTime);
}
