/*
 * Hands a share URL string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IDeviceShareQRCallback extends IBaseCallback {
    void onSuccess(String shareUrl);
}
