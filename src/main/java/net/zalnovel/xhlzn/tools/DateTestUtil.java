/*
 * Formats dates with a new SimpleDateFormat on each call, in the default time zone: three methods
 * format the current time, three convert a string of epoch seconds, and DateToStr formats a given
 * Date.
 */
package net.zalnovel.xhlzn.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTestUtil {
    //获取当前时间：
    //时间格式化为yyyy-MM-dd HH:mm:ss字符串
    public static String FormatTime(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d=new Date();
        return sdf.format(d);

    }
    public static String FormatTimeShort(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date d=new Date();
        return sdf.format(d);

    }

    public static String FormatTimeaShiFenMiao(){
        // Non-ASCII characters are not pattern letters, so they are copied literally; 09:05:03
        // renders as 09时05分03秒.
        SimpleDateFormat sdf=new SimpleDateFormat("HH时mm分ss秒");
        Date d=new Date();
        return sdf.format(d);

    }


 public static String getDateToString(String mytime) {
     try {
         // The string holds seconds since the epoch, and multiplying by 1000 gives milliseconds,
         // so "86400" is one day after the epoch, shown in the local zone. A null, empty or
         // non-numeric string throws NumberFormatException, and the method returns an empty
         // string.
         long mm = new Long(mytime);

         Date date = new Date(mm * 1000);

         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         return format.format(date);
     }catch (NumberFormatException e){
         return "";
     }
    }

    public static String getDateToStringALL(String mytime) {
        try {
            // Uses the same seconds conversion and empty-string fallback as getDateToString.
            long mm = new Long(mytime);

            Date date = new Date(mm * 1000);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.format(date);
        }catch (NumberFormatException e){
            return "";
        }
    }

    public static String getDateToStringALLNoS(String mytime) {
        try {
            long mm = new Long(mytime);
            Date date = new Date(mm * 1000);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (NumberFormatException e){
            return "";
        }
    }


    public static String DateToStr(Date date){
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(date);
    }

}
