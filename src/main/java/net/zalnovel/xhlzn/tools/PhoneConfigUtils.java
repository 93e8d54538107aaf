/*
 * Collects device and app details through static getters: build fields, locale, Android ID, the
 * manifest channel, IMEI and last known location. The permission-gated values are checked with
 * ContextCompat first and come back as an empty string or 0 when the permission is missing or the
 * system has no value, so callers get no nulls from those paths.
 */
package net.zalnovel.xhlzn.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * 广告请求用的设备与应用信息; 取不到(无权限等)时返回""或0
 */
public class PhoneConfigUtils {

    //Android ID
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android ID is turned into an empty string.
        return id == null ? "" : id;
    }

    //应用名称
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    //应用包名
    public static String getPackName(Context context) {
        return context.getPackageName();
    }

    //渠道名: 清单meta-data UMENG_CHANNEL
    public static String getChannelName(Context context) {
        try {
            // GET_META_DATA is needed, or metaData stays null; a missing package is logged and
            // ends in the empty string below.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also covers a channel declared as a number, which the manifest
                // stores as a non-string value.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    //用户设备生产商
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    //用户设备型号
    public static String getModelName() {
        return Build.MODEL;
    }

    //操作系统版本
    public static String getOS() {
        return Build.VERSION.RELEASE;
    }

    //用户使用的语言
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    //IMEI: 需要READ_PHONE_STATE权限, 仅Android 9及以下可取
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // Versions above P, that is Android 10 and later, return empty without reading the phone
        // service, as does a missing READ_PHONE_STATE grant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null service or a null ID both become an empty string.
        String imei = tm == null ? null : tm.getDeviceId();
        return imei == null ? "" : imei;
    }

    //OAID: 需要厂商移动安全联盟SDK, 应用未集成, 取不到
    public static String getOaid(Context context) {
        return "";
    }

    //设备所在纬度
    public static double getLat(Context context) {
        Location location = getLocation(context);
        // With no location both coordinates are 0, which the caller cannot tell apart from a real
        // reading at 0.
        return location == null ? 0 : location.getLatitude();
    }

    //设备所在经度
    public static double getLong(Context context) {
        Location location = getLocation(context);
        return location == null ? 0 : location.getLongitude();
    }

    @SuppressLint("MissingPermission")
    private static Location getLocation(Context context) {
        // Only the coarse location permission is checked; without it no provider is queried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        // Only enabled providers are asked, and the first one holding a cached fix wins without
        // comparing age or accuracy.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }
}
