/*
 * Turns Base64 key text into RSA keys and runs single-pass RSA with PKCS#1 v1.5 padding. A public
 * key must be X.509-encoded and a private key PKCS#8-encoded before Base64, which is the format
 * RSAEncrypt.genKeyPair produces.
 */
package net.zalnovel.xhlzn.bleutils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {
    public static PublicKey getPublicKey(String publicKeyStr) throws Exception {
        byte[] buffer = Base64.decode(publicKeyStr.getBytes(), Base64.DEFAULT);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(buffer);
        return factory.generatePublic(spec);
    }

    public static PrivateKey getPrivateKey(String privateKeyStr) throws Exception {
        byte[] buffer = Base64.decode(privateKeyStr.getBytes(), Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        return factory.generatePrivate(spec);
    }

    public static byte[] encrypt(byte[] content, PublicKey publicKey) throws Exception {

        // A single doFinal call, so content must fit in one block: at most the key length in bytes
        // minus 11, for example 117 bytes for a 1024-bit key.
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(content);
    }

    public static byte[] decrypt(byte[] content, PrivateKey privateKey) throws Exception {
        // Ciphertext must be exactly one block, the key length in bytes, for example 128 for a
        // 1024-bit key.
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(content);
    }
}
