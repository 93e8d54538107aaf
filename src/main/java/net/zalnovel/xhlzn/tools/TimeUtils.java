/*
 * Formats timestamp strings given in seconds with SimpleDateFormat in the default time zone and
 * locale, computes the days left until a timestamp, and tests dates against today.
 */
package net.zalnovel.xhlzn.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间戳(秒, 字符串)转显示文字. 时间戳为空或不是数字时返回"".
 */
public class TimeUtils {

    private static String format(String seconds, String pattern) {
        try {
            // trim tolerates surrounding spaces, and multiplying by 1000 turns seconds into the
            // milliseconds Date expects, so "86400" is one day after the epoch.
            long s = Long.parseLong(seconds.trim());
            return new SimpleDateFormat(pattern).format(new Date(s * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    //年-月-日 时:分
    public static String getStrTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    //固定日期 年-月-日
    public static String getStrTimeShort(String time) {
        return format(time, "yyyy-MM-dd");
    }

    //年.月.日
    public static String getStrTimeShort_(String time) {
        return format(time, "yyyy.MM.dd");
    }

    //X年X月X日
    public static String getnrrTimeShort(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String getYMDTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getHMSTime(String time) {
        return format(time, "HH:mm:ss");
    }

    /**
     * 到期时间戳距现在的剩余天数, 不足一天按一天算, 已到期为0
     */
    public static int getUsrTimeDay(String time) {
        try {
            long left = Long.parseLong(time.trim()) - System.currentTimeMillis() / 1000;
            // Rounds up: 1 second left gives 1 day, 86400 gives 1, 86401 gives 2; a past or
            // current time gives 0.
            return left > 0 ? (int) ((left + 86399) / 86400) : 0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 时间戳是否是今天
     */
    public static boolean isToday(String time) {
        String day = getYMDTime(time);
        // The empty check keeps an unparsable timestamp from counting as today.
        return !day.isEmpty() && day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * 日期"yyyy-MM-dd"是否是今天
     */
    public static boolean isToday2(String day) {
        // Calling equals on today's string means a null or differently formatted argument just
        // returns false.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(day);
    }

    /**
     * 获取星期X: 日期"yyyy-MM-dd"按当前语言的星期名(中文为"星期一"), 日期不对返回""
     */
    public static String getWeek(String day) {
        try {
            // parse throws ParseException for text that does not match the pattern and
            // NullPointerException for null, and both give an empty string.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(day);
            return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
