/*
 * Hands a file URL string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IImageLocalCallback extends IBaseCallback {
    void onSuccess(String fileUrl);
}
