/*
 * Keeps an in-memory list of device MAC addresses whose MTU must not be set. isAllowSetMtu returns
 * false only for an exact, case-sensitive match.
 */
package net.zalnovel.xhlzn.tools;

import java.util.ArrayList;
import java.util.List;

public class MtuUtils {

    static List<String> DO_NOT_SET_MTU = new ArrayList<>();

    public static boolean isAllowSetMtu(String mac) {

        for (int i = 0; i < DO_NOT_SET_MTU.size(); i++) {
            String item = DO_NOT_SET_MTU.get(i);
            if (item.equals(mac)) {
                //如果存在此设备 则 不需要设置MTU 返回false
                return false;
            }
        }
        //如果不存在此设备 则 需要设置MTU 返回true
        return true;
    }

    public static void addNewDevToNoSetMtu(String mac) {
        // A duplicate address is appended again, which only lengthens the lookup.
        DO_NOT_SET_MTU.add(mac);
    }
}
