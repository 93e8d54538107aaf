/*
 * Shared constants for the camera package: string keys for intent extras and event names, a group
 * name, an AP name suffix, and two int codes, 1000 and 1001.
 */
package net.zalnovel.xhlzn.camera;

/**
 * Every member is public static final, so values are read through the class name and no instance
 * is needed.
 */
public class Constants {
    // 登录成功
    public final static String LOGIN_SUCCESS = "login_success";
    // 组名称
    public final static String UNIQUE_GROUP_NAME = "demo_unique_group";
    // 设备状态更新
    public final static String DEVICE_STATE_UPDATE = "device_state_update";
    // 删除成功
    public final static String REMOVE_DEVICE_SUCCESS = "remove_device_success";
    // ap前缀
    public final static String AP_NAME_PREFIX = "-AP";
    // 添加设备时候返回的
    public final static int ADD_DEVICE_ID = 1000;
    // 传递进去的gateip名称
    public final static String INTENT_GATEIP = "gateip";
    // ssid
    public final static String INTENT_SSID = "ssid";
    // 设备组ID
    public final static String INTENT_GROUP_ID = "groupId";
    // 设备ID
    public final static String INTENT_DEVICE_ID = "deviceId";
    // 设备当前状态
    public final static String INTENT_DEVICE_STATE = "device_state";
    // wifi密码
    public final static String INTENT_WIFI_PWD = "wifi_pwd";
    // 打开GPS
    public static final int GPS_SETTING_ID = 1001;

}
