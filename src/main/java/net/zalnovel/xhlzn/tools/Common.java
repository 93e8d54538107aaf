/*
 * Static helpers with no shared state beyond the splash array: byte-to-text decoding, alert
 * dialogs and toasts, version lookup, date formatting, converting between a short and sixteen
 * flags, and a random splash line.
 */
package net.zalnovel.xhlzn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.aihook.alertview.library.AlertView;
import com.aihook.alertview.library.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import net.zalnovel.xhlzn.R;

public class Common {
    /**
     * Decodes the bytes as ASCII. Any exception, including the one thrown for null data, is
     * printed, and an empty string is returned.
     */
    public static String bytesToString(byte[] data) {
        String dst="";
        try {
            dst=new String(data, "ASCII");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dst;
    }
    public static void showAlertDialogAndFinish(final Activity activity, String hint){
        AlertView alv=new AlertView(activity.getString(R.string.tishi),hint
                ,activity.getString(R.string.queding),null,null,activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any item click returns RESULT_OK to the caller and closes the activity.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
        alv.setCancelable(true).show();
    }
    public static void showAlertDialog(final Activity activity, String hint){
        AlertView alv=new AlertView(activity.getString(R.string.tishi),hint
                ,activity.getString(R.string.queding),null,null,activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        });
        alv.setCancelable(true).show();
    }
    public static void toast(Context context, String text) {
        try {
            // Exceptions from creating or showing the toast are printed and swallowed.
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getVersionCode(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        if (pInfo == null) {
            return 0;
        }
        return pInfo.versionCode;
    }
    public static String getVersionName(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        if (pInfo == null) {
            return "";
        }
        return pInfo.versionName;
    }
    /**
     * Returns null when the lookup throws; the two version getters map that null to 0 and to an
     * empty string.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pInfo;
    }
    public static String dateToString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }
    public static boolean[] shortToBits(short a) {
        boolean[] bits = new boolean[2*8];
        // Masking with 0xffff drops sign extension, so index i holds bit i, least significant
        // first: 5 gives true at 0 and 2, and -1 gives all sixteen true.
        int temp = a & 0xffff;
        for(int i = 0; i < bits.length; i++){
            bits[i] = (((temp >> i) & 1) == 1 ? true : false);
        }
        return bits;
    }
    public static short bitsToShort(boolean[] bits) {
        int a = 0;
        // Inverse of shortToBits: index i adds 2 to the power i, and the cast keeps the low
        // sixteen bits, so sixteen trues give -1.
        for (int i = 0; i < bits.length; i++) {
            if(bits[i]){
                a += (1<<i);
            }
        }
        return (short) a;
    }
    //获得启动页面广告语
    static String[] mSplashAd=new String[]{"星辰锁业30年老品牌","星辰精品内门锁 5年不褪色","国际一流的电镀技术"};
    public static String getSplashString(){
        Random rn=new Random();
        // The bound equals the array length, so every entry can be picked and none is out of
        // range.
        int index=rn.nextInt(mSplashAd.length);
        return mSplashAd[index];
    }

}
