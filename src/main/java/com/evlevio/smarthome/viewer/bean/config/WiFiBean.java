package com.evlevio.smarthome.viewer.bean.config;

/**
 * A Wi-Fi network a device can see.
 */
public class WiFiBean {
    private String wifiSSID;

    public WiFiBean(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }
}
