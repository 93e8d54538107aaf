/*
 * Hands both the group id and the group name to onSuccess; failures use onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICreateGroupCallback extends IBaseCallback {
    void onSuccess(String groupId, String groupName);
}
