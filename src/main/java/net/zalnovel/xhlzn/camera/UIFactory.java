/*
 * Converts dp to whole pixels by screen density, adding 0.5 so the int cast rounds instead of
 * truncating.
 */
package net.zalnovel.xhlzn.camera;

import android.content.Context;

public class UIFactory {

    //dp转px
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
