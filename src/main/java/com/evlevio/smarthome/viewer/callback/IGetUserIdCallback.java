/*
 * Hands a user id string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetUserIdCallback extends IBaseCallback {
    void onSuccess(String userId);
}
