/*
 * Receives the QR set-up events, beginning with the generated code string, then activation, int
 * error codes and binding results.
 */
package com.evlevio.smarthome.viewer.api.activator.callback;

public interface IQRActivatorListener {
    void onQRCodeSuccess(String qrCode);

    void onActiveSuccess(String deviceId);

    void onError(int errorCode);

    void onAddedBySelf(String deviceId, String nickName);

    void onAddedByOther(String deviceId, String nickName);

    void onConnectWiFi(String ssid, String account);
}
