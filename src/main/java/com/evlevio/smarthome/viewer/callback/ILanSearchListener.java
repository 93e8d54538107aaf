/*
 * Receives one LAN search result as a license, a device id, an IP string and an OSTypeEnum.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.OSTypeEnum;

public interface ILanSearchListener {
    void onLanSearchResult(String license, String deviceId, String ip, OSTypeEnum osType);
}
