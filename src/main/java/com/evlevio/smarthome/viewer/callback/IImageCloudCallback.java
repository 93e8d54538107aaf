/*
 * Hands a list of Android Bitmaps to onSuccess; failures arrive through the inherited onError.
 */
package com.evlevio.smarthome.viewer.callback;

import android.graphics.Bitmap;
import java.util.List;

public interface IImageCloudCallback extends IBaseCallback {
    void onSuccess(List<Bitmap> bitmaps);
}
