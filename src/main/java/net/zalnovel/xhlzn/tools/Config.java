/*
 * Process-wide static settings for the connected lock, plus a per-device name, password, admin
 * password and fingerprint flag kept in the private "setting" SharedPreferences file.
 * initializeData clears the lock-derived fields. getEnableAuths reads flags 2 to 4 of mLockStates
 * to list the supported auth methods, and getAuthID maps a method name back to its 1-based number.
 * Each preference key is the device address plus a suffix, which keeps the values for different
 * locks apart.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Config {
    public static String mHomeUrl = "http://www.lockmaker.example";
    public static boolean SUPPORT_UPDATE = false;//是否支持升级

    public static int mAppID = 1;//app订制号

    public static int is_temp_pwd_power; //是否能远程设置键盘密码
    public static String temp_pwd_power_account; //键盘远程授权账号
    public static int is_temp_pwd_power_switch = 0;//远程设置键盘密码开关 0:关 1：开


    public static int AGREEMENT_TYPE = 0; // 双方通讯协议类型  0:普通型  1：硬件加密型
    public static int mDeviceType = 0;//设备类型
    public static int mFirmwareType = 0;//固件类型

    public static int MAIN_HardVersion=0;//主板硬件版本号
    public static int OTHER_HardVersion = 0;//客户订制类型

    public static boolean[] mLockStates = new boolean[8];//锁状态位，2-3-4分别表示是否支持密码、ID卡、指纹

    public static byte[] OnlyCodes = new byte[12];//唯一码
    //门打开比较长的时间后提示的时长
    public static byte[] LOCKTIME = new byte[4];
    public static int LOCKTIME_INT = 0;


    public  static byte[] LOCKUSEENDTIME =new byte[4];// 记录门禁几点上班，几点下班

    public  static int LOCKUSEENDTIME_INT = 0;
    public static String OnlyCodesStr = "";

    public static int FingerInputType=0;// 指纹录入类型

    public static int  IDInputType=0;// ID卡录入类型

    public static int SoundSetType = 0;// 声音设置
    public static int HighSetType=0;// 高级设置

    public static String[] mAuths = {"密码", "ID卡", "指纹"};
    /**
     * Returns the 1-based position of name in mAuths, so the first name gives 1 and the third
     * gives 3, matching the numbering in the comment on BleActivityServiceUtils.mAuth. An unknown
     * or null name gives 0.
     */
    public static int getAuthID(String name) {
        for (int i = 0; i < mAuths.length; i++) {
            if (mAuths[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }
    /**
     * Resets the lock-derived fields to their defaults. mHomeUrl, mAppID, AGREEMENT_TYPE and the
     * three remote keyboard-password fields are not touched.
     */
    public static void initializeData() {
        // New arrays replace the old ones instead of clearing them, so an array reference taken
        // before the reset keeps its old contents.
        mLockStates = new boolean[8];

        mDeviceType = 0;
        mFirmwareType = 0;

        MAIN_HardVersion=0;
        OTHER_HardVersion = 0;

        SUPPORT_UPDATE = false;

        OnlyCodes = new byte[12];
        LOCKTIME = new byte[4];
        LOCKTIME_INT = 0;
        LOCKUSEENDTIME = new byte[4];
        LOCKUSEENDTIME_INT = 0;
        OnlyCodesStr = "";

        FingerInputType = 0;
        IDInputType = 0;
        SoundSetType = 0;
        HighSetType = 0;
    }
    public static String[] getEnableAuths() {
        List<String> tmp = new ArrayList<>();
        // Flags 2, 3 and 4 select the first, second and third names in that order. With only flags
        // 2 and 4 set, the result is the first and third names; with none set, it is an empty
        // array.
        if (mLockStates[2]) {
            tmp.add(mAuths[0]);
        }
        if (mLockStates[3]) {
            tmp.add(mAuths[1]);
        }
        if (mLockStates[4]) {
            tmp.add(mAuths[2]);
        }
        String[] result = new String[tmp.size()];
        for (int i = 0; i < tmp.size(); i++) {
            result[i] = tmp.get(i);
        }
        return result;
    }


    public static byte[] getDevicePasswordBytes(Context context, String deviceAddress) {
        // getBytes uses the platform default charset. A stored value whose encoding is not exactly
        // six bytes, such as a five-digit entry, is replaced by a new six-byte array, so callers
        // always get six bytes.
        byte[] two = getDevicePassword(context, deviceAddress).getBytes();
        if (two.length != 6) {
            two = new byte[6];
        }
        return two;
    }
    public static String getDeviceName(Context context, String deviceAddress, String name) {
        // This fallback is used only when no name is saved for this address; a saved name always
        // wins.
        if (name == null) {
            name = "未知";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sharedPreferences.getString(deviceAddress + "_name", name);
    }
    public static void saveDeviceName(Context context, String deviceAddress, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(deviceAddress + "_name", name);
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }
    public static String getDevicePassword(Context context, String deviceAddress) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // With nothing saved for this address, the built-in default is returned; it encodes to six
        // bytes in getDevicePasswordBytes.
        return sharedPreferences.getString(deviceAddress + "_password", "123456");
    }
    public static void saveDevicePassword(Context context, String deviceAddress, String user) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(deviceAddress + "_password", user);
        editor.commit();
    }
    public static String getAdminPassword(Context context, String deviceAddress) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sharedPreferences.getString(deviceAddress + "_admin_password", "123456");
    }
    public static byte[] getAdminPasswordBytes(Context context, String deviceAddress) {
        // Applies the same six-byte rule as getDevicePasswordBytes to the admin password.
        byte[] two = getAdminPassword(context, deviceAddress).getBytes();
        if (two.length != 6) {
            two = new byte[6];
        }
        return two;
    }
    public static void saveAdminPassword(Context context, String deviceAddress, String admin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(deviceAddress + "_admin_password", admin);
        editor.commit();
    }

    public static boolean getFingerprint(Context context, String deviceAddress) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Defaults to false for an address with no saved flag.
        return sharedPreferences.getBoolean(deviceAddress + "_fingerprint", false);
    }
    public static void saveFingerprint(Context context, String deviceAddress, boolean fingerprint) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(deviceAddress + "_fingerprint", fingerprint);
        editor.commit();
    }
}
