/*
 * Reports through NotificationManagerCompat whether the user currently allows this app's
 * notifications.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NoticePermissionUtil {

    //通知是否打开
    public static boolean isNotifyEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
