// Stand-in for the Weibo SDK's WeiboShareException (obfuscated com.sina.weibo.sdk.a.b).
package com.sina.weibo.sdk.a;

public class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
