/*
 * Tells whether an activity is not finishing and is the top activity of its task.
 */
package net.zalnovel.xhlzn.tools;

import android.app.Activity;

public class ActivityForeground {

    //界面是否在前台显示
    public static boolean isForeground(Activity activity) {
        return !activity.isFinishing() && ActivityUtils.isActivityTop(activity.getClass(), activity);
    }
}
