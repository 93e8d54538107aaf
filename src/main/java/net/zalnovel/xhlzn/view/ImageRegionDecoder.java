/*
 * Decoders start with init() from a Uri, which returns a Point, then decode sampled rectangular
 * regions until recycle().
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {
    
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);
    
    boolean isReady();

    void recycle();
}
