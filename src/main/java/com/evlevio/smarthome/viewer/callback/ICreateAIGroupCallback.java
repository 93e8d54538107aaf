/*
 * Hands a group id string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICreateAIGroupCallback extends IBaseCallback {
    void onSuccess(String groupId);
}
