/*
 * Hands a face id string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IAddFaceSampleCallback extends IBaseCallback {
    void onSuccess(String faceId);
}
