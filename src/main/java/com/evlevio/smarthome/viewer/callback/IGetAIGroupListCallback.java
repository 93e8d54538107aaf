/*
 * Hands a list of group id strings to onSuccess; failures arrive through onError.
 */
package com.evlevio.smarthome.viewer.callback;

import java.util.List;

public interface IGetAIGroupListCallback extends IBaseCallback {
    void onSuccess(List<String> groupIds);
}
