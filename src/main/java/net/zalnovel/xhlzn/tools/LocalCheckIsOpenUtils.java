/*
 * Reports whether the device location setting is anything other than off by reading the secure
 * LOCATION_MODE value; a null context or a missing setting both count as disabled.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.provider.Settings;

public class LocalCheckIsOpenUtils {

    public static boolean isLocationEnabled(Context context) {
        if (context == null) return false;
        int locationMode;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
