/*
 * Builds request signatures. createSign joins the sorted parameters as key=value& in key order,
 * skipping empty values and the signHL and key entries. It then appends appSecretHL=secret and
 * returns the upper-case MD5 hex of the whole text.
 */
package net.zalnovel.xhlzn.tools;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class Md5Utils {

    public static String createSign(SortedMap<String, String> packageParams, String appSecret) {
        StringBuffer sb = new StringBuffer();
        Set es = packageParams.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // A null value throws NullPointerException at toString. For example, {a=1, b=,
            // signHL=x} with secret s becomes a=1&appSecretHL=s.
            if (!TextUtils.isEmpty(v.toString()) && !"signHL".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("appSecretHL=" + appSecret);
        return stringToMD5(sb.toString()).toUpperCase();
    }

    public static String stringToMD5(String str) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(str)) return "";
        byte[] bytes = {};
        try {
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            bytes = MessageDigest.getInstance("MD5").digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0–255, and single digits get a leading
            // zero, so the result is always 32 hex characters.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append("0").append(hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString();
    }

}
