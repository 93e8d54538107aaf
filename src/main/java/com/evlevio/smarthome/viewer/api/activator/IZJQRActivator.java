package com.evlevio.smarthome.viewer.api.activator;

/**
 * Network set-up by QR code: the camera reads the Wi-Fi credentials and bind token from the code
 * shown on the phone, then joins the user's account.
 */
public interface IZJQRActivator {
    void createQRCode();

    void startConfig();

    void stopConfig();
}
