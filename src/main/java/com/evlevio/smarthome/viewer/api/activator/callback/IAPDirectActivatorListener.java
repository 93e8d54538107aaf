/*
 * Receives the AP-direct events: the direct link, the scanned Wi-Fi list, activation, errors as
 * int codes, who added the device, and the network it joined.
 */
package com.evlevio.smarthome.viewer.api.activator.callback;

import com.evlevio.smarthome.viewer.bean.config.WiFiBean;

import java.util.List;

public interface IAPDirectActivatorListener {
    void onDirectSuccess(String deviceId);

    void onGetWiFiList(List<WiFiBean> wifiList);

    void onActiveSuccess(String deviceId);

    void onError(int errorCode);

    void onAddedBySelf(String deviceId, String nickName);

    void onAddedByOther(String deviceId, String nickName);

    void onConnectWiFi(String deviceId, String ssid);
}
