/*
 * Tells phone makers apart by matching lowercase substrings against the combined manufacturer and
 * brand strings.
 */
package net.zalnovel.xhlzn.tools;

import android.os.Build;

/**
 * 手机厂商判断(这些手机BLE扫描改用经典蓝牙搜索)
 */
public class Rom {

    private static boolean is(String... names) {
        // Example: manufacturer Motorola and brand moto give "motorola moto", which contains
        // "motorola".
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMotorola() {
        return is("motorola");
    }

    //小辣椒
    public static boolean isxlj() {
        return is("xiaolajiao", "xlj");
    }

    //金立
    public static boolean isgionee() {
        return is("gionee");
    }
}
