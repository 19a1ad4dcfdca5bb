// Stand-in for the Weibo SDK's MD5 helper (obfuscated com.sina.weibo.sdk.b.b).
package com.sina.weibo.sdk.b;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {
    /** MD5 of the bytes as 32 lowercase hex digits. */
    public static String a(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder(32);
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
