/*
 * Appends diagnostic records to a text file. init caches the user id, app version and device
 * details in static fields. saveLogData builds one semicolon-separated key=value line from those
 * fields plus a LogBean, or frames a raw string in dashes, and passes it to writeData. writeData
 * calls createFile first, which picks a timestamped file name under APPConfig.LOG_FILE_DIR_PATH
 * only while APPConfig.LOG_FILE_PATH is empty, so later writes reuse that file. The two create
 * methods do nothing unless APPConfig.OPEN_LOG is set.
 */
package net.zalnovel.xhlzn.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.zalnovel.xhlzn.bean.LogBean;

/**
 * Log 写文件 工具类
 */
public class LogUtil {

    //获取当前时间时间
    public static String FORMAT_MEDIA_TYPE = "yyyyMMddHHmmss";
    /**
     * Names the log file down to milliseconds (the S field), while FORMAT_MEDIA_TYPE stamps each
     * record only to the second.
     */
    public static String DATE_FORMAT_FULL = "yyyy_MM_dd_HH_mm_ss_S";
    /**
     * Filled by init and read by saveLogData; they are public statics that every caller shares.
     */
    public static String mUserId;
    public static String mAppVersion;
    public static String mBrand;
    public static String mModel;
    public static String mPhoneSystem;
    public static String mHarmonyOsVersion;

    public static void init(Context context) {
        // Reads the id from the preference file LOGINABOUT_SHARED_NAME, and MyShared gives an
        // empty string when no id is stored.
        mUserId = new MyShared("LOGINABOUT_SHARED_NAME", context).getStr("id");
        mAppVersion = getVersionName(context);
        mBrand = getMobileBrand();
        mModel = getMobileType();
        mPhoneSystem = getOSVerion();
        mHarmonyOsVersion = HarmonyUtils.getHarmonyVersion();
    }

    //创建通用LogBean的方法
    public static void createLogBean(Context context, byte[] aOriginalOrder, int aParsedOrder, String aSender, String aPosition, String aDescription) {
        // Returns before anything is built or written when logging is switched off.
        if (!APPConfig.OPEN_LOG) {
            return;
        }
        LogBean logBean = new LogBean();
        logBean.setOriginalOrder(aOriginalOrder);
        logBean.setParsedOrder(aParsedOrder);
        logBean.setSender(aSender);
        logBean.setPosition(aPosition);
        logBean.setDescription(aDescription);
        saveLogData(context, logBean);
    }

    //创建服务器LogBean的方法
    public static void createLiveLogBean(Context context, String aDescription) {
        if (!APPConfig.OPEN_LOG) {
            return;
        }
        LogBean logBean = new LogBean();
        logBean.setDescription(aDescription);
        saveLogData(context, logBean);
    }

    /**
     * 保存蓝牙内部数据交互日志数据
     *
     * @param context 上下文
     * @param logBean 指令返回包装类
     */
    public static void saveLogData(Context context, LogBean logBean) {
        // An empty user id is taken to mean init has not run, so the fields load lazily here. If
        // no id is ever stored, init repeats on every call because getStr keeps returning empty.
        if (TextUtils.isEmpty(mUserId)) {
            init(context);
        }
        String id = "userId=" + mUserId + ";";
        String appVersion = "appVersion=v" + mAppVersion + ";";
        String brand = "brand=" + mBrand + ";";
        String model = "model=" + mModel + ";";
        String phoneSystem = "phoneSystem=" + mPhoneSystem + ";";
        String harmonyOsVersion = "harmonyOsVersion=" + mHarmonyOsVersion + ";";

        // printByteArray needs a non-null array, so a bean built with no original order writes an
        // empty value here.
        String originalOrder = "originalOrder=" + (logBean.getOriginalOrder() == null ? "" : printByteArray(logBean.getOriginalOrder())) + ";";
        // Written as hex without a prefix, so a parsed order of 255 is recorded as ff.
        String parsedOrder = "parsedOrder=" + Integer.toHexString(logBean.getParsedOrder()) + ";";
        // A null value appears as the literal text null through string concatenation.
        String sender = "sender=" + logBean.getSender() + ";";
        String position = "position=" + logBean.getPosition() + ";";
        String description = "description=" + logBean.getDescription() + ";";
        // The trailing newline ends the record, so each call adds one line to the file.
        String currentTime = "currentTime=" + dateFormat(new Date(), FORMAT_MEDIA_TYPE) + "\n";

        String entireLog = id + appVersion + brand + model + phoneSystem + harmonyOsVersion + originalOrder
                + parsedOrder + sender + position + description + currentTime;

        writeData(context, entireLog);
    }

    /**
     * 保存服务器内部交互日志数据
     *
     * @param context 环境数据
     * @param content 需要保存的内容
     */
    public static void saveLogData(Context context, String content) {
        // This overload skips the OPEN_LOG check and the device fields, and it wraps the text in
        // dashes on its own line.
        String log = "---------------" + content + "---------------\n";
        writeData(context, log);
    }

    /**
     * 写入文件数据
     *
     * @param datas   需要写入的数据 此数据已经是完整的数据 不用再添加其他拼接语句了
     */
    private static void writeData(Context context, String datas) {

        if (createFile(context)) {
            FileWriter writer = null;
            try {
                // The true argument opens the file in append mode, so earlier records are kept.
                writer = new FileWriter(APPConfig.LOG_FILE_PATH, true);
                writer.write(datas);
            } catch (IOException e) {
                LogCat.aaa("记录日志异常:" + e.getMessage());
                CrashReport.postCatchedException(e);
            } finally {
                try {
                    // writer stays null when the FileWriter constructor itself throws, so close is
                    // guarded.
                    if (null != writer) {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }
    }

    /**
     * 获取VersionName
     *
     * @param context App运行环境
     * @return String VersionName
     */
    public static String getVersionName(Context context) {
        // Falls back to an empty string when the package lookup throws, and the record then reads
        // appVersion=v;.
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取手机型号
     *
     * @return String 手机型号
     */
    public static String getMobileType() {
        return Build.MODEL;
    }

    /**
     * 获取当前操作系统的版本号的方法
     *
     * @return String 操作系统版本号
     */
    public static String getOSVerion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getMobileBrand() {
        return Build.BRAND;
    }

    public static boolean createFile(Context context) {
        if (TextUtils.isEmpty(APPConfig.LOG_FILE_PATH)) {
            // The path is directory plus a millisecond timestamp, so separate runs that start with
            // an empty path get separate files.
            APPConfig.LOG_FILE_PATH = getLogPath(context) + "/" + dateFormat(new Date(), DATE_FORMAT_FULL) + ".txt";
        }
        File file = new File(APPConfig.LOG_FILE_PATH);
        if (!file.exists()) {
            try {
                // createNewFile throws when the directory does not exist; the method then returns
                // false and writeData skips the write.
                file.createNewFile();
            } catch (IOException e) {
                LogCat.aaa("文件创建IO异常:" + e.getMessage());
                CrashReport.postCatchedException(e);
                return false;
            }
        }
        return true;
    }

    /**
     * 获取日志文件存储路径
     *
     * @return 日志的文件路径
     */
    public static String getLogPath(Context context) {
        File sdDir = new File(APPConfig.LOG_FILE_DIR_PATH);
        return sdDir.getAbsolutePath();
    }

    /**
     * 格式化时间数据Text
     *
     * @param date 日期
     * @return String 格式化好的时间数据
     */
    public static String dateFormat(Date date, String timeFormat) {
        // A null date gives an empty string rather than an exception.
        if (null != date) {
            SimpleDateFormat format = new SimpleDateFormat(timeFormat);
            return format.format(date);
        }
        return "";
    }

    /**
     * 数组排布方法
     *
     * @param array 需要排布的原始数据数组
     * @return Text 排布以后的文字
     */
    public static String printByteArray(byte[] array) {
        StringBuilder s = new StringBuilder();
        // Bytes print signed, so {1, -1} becomes [1, -1], and an empty array gives an empty string
        // rather than [].
        for (int i = 0; i < array.length; i++) {
            if (i == 0) {
                s.append("[");
            }
            s.append(Integer.toString(array[i]));
            if (i < array.length - 1) {
                s.append(", ");
            } else {
                s.append("]");
            }
        }
        return s.toString();
    }
}
