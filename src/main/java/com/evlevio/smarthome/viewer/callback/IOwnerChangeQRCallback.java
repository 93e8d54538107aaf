/*
 * Hands QR content as a string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IOwnerChangeQRCallback extends IBaseCallback {
    void onSuccess(String qrContent);
}
