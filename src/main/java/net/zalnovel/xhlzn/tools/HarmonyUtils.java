/*
 * Calls the hidden SystemProperties.get(key, default) by reflection with a null receiver, since
 * the method is static; lookup or invocation errors are swallowed and yield an empty string.
 */
package net.zalnovel.xhlzn.tools;

import java.lang.reflect.Method;

public class HarmonyUtils {

    /**
     * 鸿蒙系统版本号, 不是鸿蒙系统返回""
     */
    public static String getHarmonyVersion() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "hw_sc.build.platform.version", "");
        } catch (Exception e) {
            return "";
        }
    }
}
