/*
 * Hands a bind code string to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetBindCodeCallback extends IBaseCallback {
    void onSuccess(String bindCode);
}
