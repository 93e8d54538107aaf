/*
 * Stand-in for com.yalantis.ucrop.UCropImageEngine (LuckSiege's uCrop fork), written from this
 * app's callers: how the crop screen loads its image.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    interface OnCallbackListener<T> {
        void onCall(T data);
    }

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Loads the image at url, at most maxWidth x maxHeight, and hands it to call (null on failure).
     */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
}
