/*
 * Receives the ServerStatusEnum link state together with an int error code in one call.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;

public interface IServerStatusListener {
    void onServerStatusChange(ServerStatusEnum status, int errorCode);
}
