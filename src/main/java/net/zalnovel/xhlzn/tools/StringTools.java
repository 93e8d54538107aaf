/*
 * Builds random strings drawn uniformly from 62 ASCII letters and digits with one shared
 * SecureRandom.
 */
package net.zalnovel.xhlzn.tools;

import java.security.SecureRandom;

public class StringTools {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成length位随机字母数字串(单字节字符, getBytes()长度等于length), 用作RC4密钥和登录扰乱码
     */
    public static String generateString(int length) {
        // A length of 0 gives an empty string; a negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
