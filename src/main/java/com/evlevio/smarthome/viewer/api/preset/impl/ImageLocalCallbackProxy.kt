/*
 * Forwards both download results to a wrapped callback that may be null, so a null callback just
 * drops the result.
 */
package com.evlevio.smarthome.viewer.api.preset.impl

import com.evlevio.smarthome.viewer.callback.IImageLocalCallback

class ImageLocalCallbackProxy(private val callback: IImageLocalCallback?) : IImageLocalCallback {
    override fun onError(errorCode: Int) {
        callback?.onError(errorCode)
    }

    override fun onSuccess(fileUrl: String?) {
        callback?.onSuccess(fileUrl)
    }
}
