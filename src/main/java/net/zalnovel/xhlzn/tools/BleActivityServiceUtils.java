/*
 * Process-wide mutable static fields for the current lock connection: address, names, battery,
 * auth mode, dynamic-code bytes and result, broadcast data and open state.
 */
package net.zalnovel.xhlzn.tools;

public class BleActivityServiceUtils {
    public static String mDeviceAddress = "";
    public static String mDeviceName = "";
    public static int battery_num;//当前电量
    public static int mAuth = 1;// 1密码，2用户卡，3指纹
    public static boolean randCodeOK = false;//是否已经收到了动态码验证的回复
    public static byte[] randCode = new byte[6];//动态码
    public static byte[] mBroadcastContent;
    public static String mBleDeviceName = "";
    public static boolean lockOpen = false;//BLE锁的开闭状态，true表示开着，false表示关着
    public static int errCount;//动态码验证失败的次数
}
