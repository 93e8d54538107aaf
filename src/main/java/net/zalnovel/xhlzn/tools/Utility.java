/*
 * Converts between big-endian byte arrays and int or short values, and renders a string as a 500
 * by 500 black-and-white QR bitmap with ZXing.
 */
package net.zalnovel.xhlzn.tools;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 字节与整数互转(大端: 下标0为最高字节), 二维码生成
 */
public class Utility {

    private static final int QR_SIZE = 500;

    public static int byte2Int(byte[] b) {
        int value = 0;
        for (int i = 0; i < b.length && i < 4; i++) {
            // Masking with 0xFF stops a negative byte from sign-extending over the bits already
            // shifted in; at most four bytes are read, so {0x01, 0x02} gives 0x0102 = 258 and an
            // empty array gives 0.
            value = (value << 8) | (b[i] & 0xFF);
        }
        return value;
    }

    public static short byte2Short(byte[] b) {
        int value = 0;
        for (int i = 0; i < b.length && i < 2; i++) {
            value = (value << 8) | (b[i] & 0xFF);
        }
        // The cast keeps the low 16 bits, so {0x80, 0x00} becomes -32768.
        return (short) value;
    }

    public static byte[] int2Byte(int value) {
        // Example: 258 becomes {0, 0, 1, 2}.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] short2Byte(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * 生成二维码图片, 内容无法编码时返回null
     */
    public static Bitmap Create2DCode(String content) {
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Dark modules become opaque black and light ones opaque white, filled row by
                    // row.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, 0, QR_SIZE, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
