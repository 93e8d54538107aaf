/*
 * Opens the system screen where the user can switch on this app's notifications, and falls back to
 * the app's details screen when no activity handles the notification-settings intent.
 */
package net.zalnovel.xhlzn.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class CheckNotifyPermissionUtils {

    /**
     * 打开本应用的通知设置页, 系统没有该页时打开应用详情页
     */
    public static void tryJumpNotifyPage(Context context) {
        Intent intent = new Intent();
        // Android 8.0 and later take the package through the public extra; older releases get the
        // same action string with package and uid extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // The new-task flag lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This second launch is not inside the try, so if the details screen is also missing
            // the exception reaches the caller.
            Intent detail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(detail);
        }
    }
}
