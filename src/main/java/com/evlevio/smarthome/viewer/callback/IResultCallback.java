/*
 * Signals bare success with no payload; failures arrive through the inherited onError code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IResultCallback extends IBaseCallback {
    void onSuccess();
}
