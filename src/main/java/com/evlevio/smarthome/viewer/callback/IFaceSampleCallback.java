/*
 * Hands a list of face sample beans to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import java.util.List;

public interface IFaceSampleCallback extends IBaseCallback {
    void onSuccess(List<FaceSampleBean> samples);
}
