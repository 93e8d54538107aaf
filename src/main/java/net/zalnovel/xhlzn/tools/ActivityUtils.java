/*
 * Activity helpers for handling notifications. One checks the top activity of the running task;
 * the other routes a notification tap by login state, either after parsing a JSON extras string or
 * from a ready map. Logged-in users reach HomePageActivity with every extra copied over; everyone
 * else gets the app's launch activity.
 */
package net.zalnovel.xhlzn.tools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import net.zalnovel.xhlzn.activity.HomePageActivity;

public class ActivityUtils {

    /**
     * cls是否是本应用当前任务栈最上面的界面
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first task is requested, and its top activity is compared by fully qualified
        // class name, so a subclass of cls does not match.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && cls.getName().equals(top.getClassName());
    }

    /**
     * 通知栏跳转: mapStr为推送附加参数的JSON对象文字
     */
    public static void pushStarIntent(Context context, String mapStr) {
        // Gson returns null for null text, which the next method treats as having no extras.
        Map<String, String> map = new Gson().fromJson(mapStr, new TypeToken<Map<String, String>>() {
        }.getType());
        pushOffilineStarIntent(context, map);
    }

    /**
     * 点击推送通知后跳转: 已登录时把附加参数(sn, uuid, pagecode, event_type, cateye_type...)交给首页处理,
     * 未登录时打开启动页
     */
    public static void pushOffilineStarIntent(Context context, Map<String, String> extMap) {
        Intent intent;
        if (new MyShared(APPConfig.LOGINABOUT_SHARED_NAME, context.getApplicationContext()).getInt("is_login") == 1) {
            intent = new Intent(context, HomePageActivity.class);
            if (extMap != null) {
                for (Map.Entry<String, String> e : extMap.entrySet()) {
                    intent.putExtra(e.getKey(), e.getValue());
                }
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomePageActivity: the activities above
            // it are closed and these extras arrive through onNewIntent instead of creating a
            // second instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // NEW_TASK is required because the context here may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
