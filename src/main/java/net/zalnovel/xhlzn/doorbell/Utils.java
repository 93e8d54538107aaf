/*
 * Builds request signatures by hashing the API key together with a time and an id. The
 * one-argument encryptToSHA fills in the current time in seconds and the stored user id, then
 * delegates to the two-argument form. Two decoding helpers turn Base64 into UTF-8 text and JPEG
 * bytes into a Bitmap, optionally rotated.
 */
package net.zalnovel.xhlzn.doorbell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.zalnovel.xhlzn.Contants;
import net.zalnovel.xhlzn.tools.MyShared;

/**
 * 门锁云(猫眼)接口工具
 */
public class Utils {

    /**
     * 用户接口签名: 用当前时间秒数和本地保存的用户id, 与同一请求的time, user_id参数对应
     */
    public static String encryptToSHA(Context context) {
        String userId = new MyShared("LOGINABOUT_SHARED_NAME", context.getApplicationContext()).getStr("id");
        // Dividing milliseconds by 1000 truncates to whole seconds, so 5999 ms becomes "5"; the
        // request must carry the same seconds value for the signature to match.
        return encryptToSHA(String.valueOf(System.currentTimeMillis() / 1000), userId);
    }

    /**
     * 接口签名: SHA-1(apikey + time + id)的小写十六进制, id为请求中的设备uuid、好友id或用户id
     */
    public static String encryptToSHA(String time, String id) {
        String text = Contants.APIKEY + time + id;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF and formatting with %02x gives two lowercase digits per byte,
                // so -1 prints as ff and 10 as 0a; the 20-byte SHA-1 digest yields 40 characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-1, so this path is not expected; it is
            // rethrown unchecked so the method declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64解码为UTF-8文字, 为空或不是Base64时返回null
     */
    public static String decodeBase64(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Malformed input makes Base64.decode throw IllegalArgumentException, which is mapped
            // to null like empty input.
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * JPEG数据转图片并顺时针旋转degree度, 解码失败返回null
     */
    public static Bitmap getBitmapFromBytes(byte[] bytes, BitmapFactory.Options opts, int degree) {
        // bytes must not be null, since its length is read before decoding; opts is passed
        // straight to BitmapFactory for settings such as sample size.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        // Multiples of 360, including 0 and -360, skip the extra copy and return the decoded
        // bitmap as is.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // With a filtered rotation, createBitmap returns a new bitmap; for 90 or 270 degrees the
        // width and height swap, so 640x480 becomes 480x640.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
