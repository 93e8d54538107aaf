/*
 * Hands a list of image beans to onSuccess; failures arrive through the inherited onError code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import java.util.List;

public interface IImageListCallback extends IBaseCallback {
    void onSuccess(List<ImageBean> images);
}
