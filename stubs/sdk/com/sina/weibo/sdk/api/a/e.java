// Stand-in for the Weibo SDK's BaseResponse (obfuscated api.a.e); b is the error code
// (0 ok, 1 cancelled, 2 failed).
package com.sina.weibo.sdk.api.a;

public class e {
    public int b;
}
