/*
 * Hands a list of charge package beans to onSuccess; failures arrive through the inherited onError
 * code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import java.util.List;

public interface IGetSMSPackageCallback extends IBaseCallback {
    void onSuccess(List<ChargePackageBean> packages);
}
