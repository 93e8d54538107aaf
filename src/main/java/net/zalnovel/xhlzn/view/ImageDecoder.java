package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Callers must handle any exception an implementation throws.
 */
public interface ImageDecoder {
    /**
     * Decode an image to {@code Bitmap}.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
