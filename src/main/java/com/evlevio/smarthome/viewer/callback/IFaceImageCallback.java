/*
 * Hands an Android Bitmap to onSuccess; failures arrive through the inherited onError code.
 */
package com.evlevio.smarthome.viewer.callback;

import android.graphics.Bitmap;

public interface IFaceImageCallback extends IBaseCallback {
    void onSuccess(Bitmap bitmap);
}
