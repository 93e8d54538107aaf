/*
 * Reads the installed app's version name from the package manager.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    //程序 APP 版本名称
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package lookup fails.
            return "";
        }
    }
}
