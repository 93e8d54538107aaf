/*
 * Hands a file id string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IUploadFileCallback extends IBaseCallback {
    void onSuccess(String fileId);
}
