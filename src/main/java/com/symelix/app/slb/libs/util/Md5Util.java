/*
 * Computes the MD5 digest of a string and renders it as lowercase hex, two characters per byte,
 * giving 32 characters.
 */
package com.symelix.app.slb.libs.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String toHexString(byte[] bytes) {
        int j = bytes.length;
        StringBuffer sb = new StringBuffer(j * 2);
        for (int i = 0; i < j; i++) {
            int value;
            // Adding 256 maps signed bytes into 0-255, so -1 becomes 255 and then "ff". Values
            // below 16 get a leading zero, so 10 becomes "0a".
            for (value = bytes[i]; value < 0; value += 256) ;
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(value, 16));
        }

        return sb.toString();
    }

    public static String md5(String message) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset.
        md5.update(message.getBytes());
        byte[] bytes = md5.digest();
        return toHexString(bytes);
    }
}
