/*
 * Declares one request: the cloud event list of a given day.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.IEventListCallback;

public interface IZJViewerMessage {
    ITask getCloudEventList(String day, IEventListCallback callback);
}
