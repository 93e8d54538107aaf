package com.evlevio.smarthome.viewer.glide;

import com.evlevio.smarthome.viewer.callback.IBaseCallback;

/**
 * Glide加载图片结果回调接口
 */
public interface ImageLoadCallback extends IBaseCallback {
}
