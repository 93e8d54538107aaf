/*
 * Returns the raw 16-byte MD5 digest of the input, or null when getting or running the digest
 * throws any exception.
 */
package net.zalnovel.xhlzn.tools;

import java.security.MessageDigest;

public class MD5 {
    /**
     * 参数：需要加密的字节数组
     */
    public static byte[] md5(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            return digest.digest();
        } catch (Exception e) {
            return null;
        }
    }
}
