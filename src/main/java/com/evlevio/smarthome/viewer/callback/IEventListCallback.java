/*
 * Hands a list of event beans to onSuccess; failures arrive through the inherited onError code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import java.util.List;

public interface IEventListCallback extends IBaseCallback {
    void onSuccess(List<EventBean> events);
}
