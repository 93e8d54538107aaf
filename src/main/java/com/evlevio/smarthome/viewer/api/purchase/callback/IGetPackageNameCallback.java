/*
 * Receives package names. The one-argument onError inherited from IBaseCallback is routed to the
 * two-argument form with an empty message, so implementers override only the latter.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.bean.PackageNameBean;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;

import java.util.List;

public interface IGetPackageNameCallback extends IBaseCallback {
    void onGetPackageName(List<PackageNameBean> names);

    void onError(int errorCode, String message);

    @Override
    default void onError(int errorCode) {
        onError(errorCode, "");
    }
}
