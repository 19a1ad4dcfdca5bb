/*
 * Encodes a byte array as standard Base64 text with Guava's BaseEncoding.
 */
package com.symelix.app.slb.libs.util;

public class BytesEncoder {


    public static String encode(byte[] inBytes) {
        return com.google.common.io.BaseEncoding.base64().encode(inBytes);
    }
}
