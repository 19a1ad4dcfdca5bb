package com.symelix.app.slb.libs.util;

public class BytesEncoder {


    /**
     * Delegates to the library encoder and returns its string result.
     */
    public static String encode(byte[] inBytes) {
        return com.google.a.c.a_2.a().a(inBytes);
    }
}
