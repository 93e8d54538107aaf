/*
 * Hands a list of face label beans to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import java.util.List;

public interface IFaceLabelCallback extends IBaseCallback {
    void onSuccess(List<FaceLabelBean> labels);
}
