/*
 * Implements the RC4 stream cipher on byte arrays and holds the current key in mutable static
 * strings shared across the app. Each call rebuilds the key schedule from scratch, so encode and
 * decode run the same XOR with a fresh keystream and keep no state between calls.
 */
package net.zalnovel.xhlzn.tools;

/**
 * 蓝牙报文RC4加解密. 加密与解密是同一运算(与密钥流异或).
 * key: 当前使用的密钥; 连接后先用old_key, 安全登录成功后换成本次随机生成的Tempkey, 断开后恢复old_key.
 */
public class RC4 {

    /**
     * 锁具出厂的初始密钥, 由固件约定; 可用系统属性 app.ble_rc4_key 指定.
     */
    public static String old_key = System.getProperty("app.ble_rc4_key", "0123456789abcdef");
    public static String key = old_key;
    public static String Tempkey = "";

    public static byte[] encode(byte[] data, String key) {
        // String keys are turned into bytes with the platform default charset.
        return rc4(data, key.getBytes());
    }

    public static byte[] encode(byte[] data, byte[] key) {
        return rc4(data, key);
    }

    //对加密数据进行解密
    public static byte[] decode(byte[] data, String key) {
        return rc4(data, key.getBytes());
    }

    public static byte[] decode(byte[] data, byte[] key) {
        return rc4(data, key);
    }

    private static byte[] rc4(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // Key scheduling repeats the key bytes cyclically over the 256 steps; a zero-length
            // key makes the modulo divide by zero and throw.
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        // A new array is returned and the input is left unchanged.
        byte[] out = new byte[data.length];
        int i = 0;
        j = 0;
        for (int k = 0; k < data.length; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            // Each output byte is the input XORed with the next keystream byte, so running the
            // output through again with the same key restores the input.
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
