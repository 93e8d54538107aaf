/*
 * Hands a UserVCardBean to onSuccess; failures arrive through the inherited onError method.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;

public interface IRefreshVcardCallback extends IBaseCallback {
    void onSuccess(UserVCardBean vCard);
}
