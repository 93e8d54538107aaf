/*
 * Hands a label id string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICreateFaceLabelCallback extends IBaseCallback {
    void onSuccess(String labelId);
}
