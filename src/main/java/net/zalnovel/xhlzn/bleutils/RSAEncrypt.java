/*
 * Generates RSA key pairs as Base64 strings and encrypts or decrypts with keys given in that same
 * string form. Each encrypt or decrypt call decodes the Base64 key and rebuilds it through
 * KeyFactory, then runs one PKCS#1 v1.5 cipher pass. The String variants convert plaintext with
 * UTF-8 and wrap the ciphertext in Base64. The byte[] variants work on raw bytes.
 */
package net.zalnovel.xhlzn.bleutils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAEncrypt {

    /**
     * 随机生成密钥对
     */
    public static void genKeyPair(Map<java.lang.Integer, java.lang.String> keyMap) throws NoSuchAlgorithmException {
        // KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // 初始化密钥对生成器，密钥大小为1024位
        keyPairGen.initialize(1024,new SecureRandom());
        // 生成一个密钥对，保存在keyPair中
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();   // 得到私钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();  // 得到公钥
        // Base64.DEFAULT wraps its output with line breaks, so the stored key strings contain
        // newline characters.
        String publicKeyString = new String(Base64.encode(publicKey.getEncoded(),Base64.DEFAULT));
        // 得到私钥字符串
        String privateKeyString = new String(Base64.encode((privateKey.getEncoded()),Base64.DEFAULT));
        // 将公钥和私钥保存到Map
        keyMap.put(0,publicKeyString);  //0表示公钥
        // Writes into the caller's map in place: key 0 holds the X.509 public key and key 1 the
        // PKCS#8 private key. Any previous entries under 0 and 1 are overwritten.
        keyMap.put(1,privateKeyString);  //1表示私钥
    }

    /**
     * RSA公钥加密
     *
     * @param str
     *            加密字符串
     * @param publicKey
     *            公钥
     * @return 密文
     * @throws Exception
     *             加密过程中的异常信息
     */
    public static String encrypt( String str, String publicKey ) throws Exception{
        //base64编码的公钥
        byte[] decoded = Base64.decode(publicKey,Base64.DEFAULT);
        // publicKey must be Base64 of an X.509 public key, such as map entry 0 from genKeyPair.
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        //RSA加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // One doFinal call, so the UTF-8 bytes must fit in a single RSA block less 11 bytes of PKCS#1 padding.
        return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")),Base64.DEFAULT);
    }

    /**
     * Same as the String version but returns raw ciphertext without Base64. The plaintext is
     * limited to 117 bytes for a 1024-bit key.
     */
    public static byte[] encrypt( byte[] strs, String publicKey ) throws Exception{
        //base64编码的公钥
        byte[] decoded = Base64.decode(publicKey,Base64.DEFAULT);
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        //RSA加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return cipher.doFinal(strs);
    }

    /**
     * RSA解密
     *
     * @param str
     *            加密字符串
     * @param privateKey
     *            私钥
     * @return 明文
     * @throws Exception
     *             解密过程中的异常信息
     */
    public static String decrypt(String str, String privateKey) throws Exception{
        //64位解码加密后的字符串
        byte[] inputByte = Base64.decode(str.getBytes("UTF-8"),Base64.DEFAULT);
        //base64编码的私钥
        byte[] decoded = Base64.decode(privateKey,Base64.DEFAULT);
        // privateKey must be Base64 of a PKCS#8 private key, such as map entry 1 from genKeyPair.
        // str is the Base64 text returned by encrypt(String, String).
        RSAPrivateKey priKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
        //RSA解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        // new String uses the platform default charset, which is UTF-8 on Android, so text
        // encrypted by encrypt(String, String) round-trips.
        return new String(cipher.doFinal(inputByte));
    }

    public static byte[] decrypt(byte[] inputByte, String privateKey) throws Exception{
        //base64编码的私钥
        byte[] decoded = Base64.decode(privateKey,Base64.DEFAULT);
        // inputByte must be raw ciphertext of exactly one block, 128 bytes for a 1024-bit key, as
        // produced by encrypt(byte[], String).
        RSAPrivateKey priKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
        //RSA解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        return cipher.doFinal(inputByte);
    }

    public static void main(String[] args)throws Exception {
    }
}
