// Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest (obfuscated api.a.k):
// a transaction, b message.
package com.sina.weibo.sdk.api.a;

public class k {
    public String a;
    public com.sina.weibo.sdk.api.h b;
}
