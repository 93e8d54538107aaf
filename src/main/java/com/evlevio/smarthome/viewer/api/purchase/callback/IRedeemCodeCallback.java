/*
 * Receives the result of redeeming a code. A plain onError(errorCode) is forwarded to
 * onError(errorCode, message) with an empty message.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;

public interface IRedeemCodeCallback extends IBaseCallback {
    void onRedeemSuccess(RedeemCodeBean bean);

    void onError(int errorCode, String message);

    @Override
    default void onError(int errorCode) {
        onError(errorCode, "");
    }
}
