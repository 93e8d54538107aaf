/*
 * Stateless static helpers that convert between bytes and hex text, bit arrays, shorts, decimal
 * strings and chars, and that strip whitespace. The multi-byte helpers differ on byte order:
 * shortToByte writes the low byte first, while byte2short and byteToChar read their first argument
 * or element as the high byte.
 */
package net.zalnovel.xhlzn.bleutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtils {
    public static String replaceBlank(String str) {
        String dest = null;
        if (str == null) {
            return dest;
        } else {
            // \s* already covers tab, CR and newline, and its empty matches remove nothing. As a
            // result only whitespace is dropped: " a b\n" becomes "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
            return dest;
        }
    }

    /**
     * Each byte becomes two lowercase hex digits followed by tag, including after the last byte:
     * {0x0A, 0xFF} with " " gives "0a ff ". A null or empty array gives "".
     */
    public static String bytesToHexString(byte[] src, String tag) {
        String stmp = "";
        StringBuilder sb = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return "";
        }

        for (int n = 0; n < src.length; n++) {
            // Masking with 0xFF avoids sign extension, so byte -1 prints as "ff" rather than
            // "ffffffff".
            stmp = Integer.toHexString(src[n] & 0xFF);
            sb.append(((stmp.length() == 1) ? "0" : "") + stmp + tag);
        }

        return sb.toString().toLowerCase();
    }

    public static char byteToChar(byte[] b) {
        //把高低位合成一个字符
        return (char) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }


    public static String bytesToHexString(byte[] src) {
        return bytesToHexString(src, " ");
    }


    /**
     * Lowercases the text, removes every tag, then reads pairs of digits. "0A FF" with tag " "
     * gives {0x0A, 0xFF}. An odd trailing digit is ignored because length is halved.
     */
    public static byte[] hexStringToBytes(String hexString, String tag) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toLowerCase().replace(tag, "");
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte charToByte(char c) {
        // Only lowercase digits are found, which is why hexStringToBytes lowercases first. A
        // character outside 0-9a-f yields -1.
        return (byte) "0123456789abcdef".indexOf(c);
    }

    /**
     * bits[i] sets bit i, with index 0 as the least significant bit: {true, false, true} gives
     * 0x05. Entries past index 7 are cut off by the 0xff mask.
     */
    public static byte bitsToByte(boolean[] bits) {
        int byteBit = 0;
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                byteBit |= (1 << i);
            }
        }
        return (byte) (byteBit & 0xff);
    }

    /**
     * Little-endian: 0x1234 gives {0x34, 0x12}, the reverse of the order byte2short expects.
     */
    public static byte[] shortToByte(final short x_data) {
        int temp = x_data;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Integer(temp & 0xff).byteValue();
            temp = temp >> 8;
        }
        return b;
    }

    /**
     * Parses decimal text; parseInt throws NumberFormatException on non-numeric input. Values
     * outside 0..255 become 0, and 200 is stored as the bit pattern 0xC8, which reads as -56.
     */
    public static byte str2byte(final String str_data) {
        int temp = Integer.parseInt(str_data);
        if (temp < 0 || temp > 255) {
            temp = 0;
        }
        return (byte) temp;
    }

    /**
     * Values outside 0..65535 become 0; 65535 casts to short -1.
     */
    public static short str2short(final String str_data) {
        int temp = Integer.parseInt(str_data);
        if (temp < 0 || temp > 65535) {
            temp = 0;
        }
        return (short) temp;
    }

    /**
     * Gives the unsigned value 0..255, so 0xFF gives 255 instead of -1.
     */
    public static int byte2int(final byte v_data) {
        int vv = v_data;
        return (vv & 0xff);
    }

    /**
     * Big-endian: g_data is the high byte, so (0x12, 0x34) gives 0x1234.
     */
    public static short byte2short(final byte g_data, final byte d_data) {
        int gg = g_data & 0xff;
        int dd = d_data & 0xff;
        return (short) ((gg << 8) | dd);
    }

    /**
     * rst[i] holds bit i, which matches the order bitsToByte reads, so the two round-trip a byte.
     */
    public static boolean[] byteToBits(byte src) {
        boolean[] rst = new boolean[8];
        int uSrc = src & 0xff;
        rst[7] = (((uSrc >>> 7) & 1) == 1);
        rst[6] = (((uSrc >>> 6) & 1) == 1);
        rst[5] = (((uSrc >>> 5) & 1) == 1);
        rst[4] = (((uSrc >>> 4) & 1) == 1);
        rst[3] = (((uSrc >>> 3) & 1) == 1);
        rst[2] = (((uSrc >>> 2) & 1) == 1);
        rst[1] = (((uSrc >>> 1) & 1) == 1);
        rst[0] = (((uSrc >>> 0) & 1) == 1);
        return rst;
    }

    /**
     * Same as byteToBits, but the array has nine entries and rst[8] is always false.
     */
    public static boolean[] byteToBitsForAdvance(byte src) {
        boolean[] rst = new boolean[9];
        int uSrc = src & 0xff;
        rst[7] = (((uSrc >>> 7) & 1) == 1);
        rst[6] = (((uSrc >>> 6) & 1) == 1);
        rst[5] = (((uSrc >>> 5) & 1) == 1);
        rst[4] = (((uSrc >>> 4) & 1) == 1);
        rst[3] = (((uSrc >>> 3) & 1) == 1);
        rst[2] = (((uSrc >>> 2) & 1) == 1);
        rst[1] = (((uSrc >>> 1) & 1) == 1);
        rst[0] = (((uSrc >>> 0) & 1) == 1);
        return rst;
    }
}
