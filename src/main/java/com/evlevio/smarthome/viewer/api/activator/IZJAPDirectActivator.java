package com.evlevio.smarthome.viewer.api.activator;

/**
 * Network set-up over the camera's own access point: connect to it, list the networks it sees,
 * then hand it the chosen Wi-Fi.
 */
public interface IZJAPDirectActivator {
    void startDirect();

    void getWiFiList();

    void startConfig(String ssid, String password);

    void stop();
}
