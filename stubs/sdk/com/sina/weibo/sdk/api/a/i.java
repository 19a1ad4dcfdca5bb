// Stand-in for the Weibo SDK's IWeiboShareAPI (obfuscated api.a.i).
package com.sina.weibo.sdk.api.a;

import android.content.Intent;

public interface i {
    /** isWeiboAppInstalled. */
    boolean a();
    /** registerWeiboDownloadListener. */
    void a(f listener);
    /** handleWeiboResponse. */
    boolean a(Intent intent, h handler);
    /** checkEnvironment; throws com.sina.weibo.sdk.a.b when it fails and bThrowException. */
    boolean a(boolean bThrowException);
    /** isWeiboAppSupportAPI. */
    boolean b();
    /** getWeiboAppSupportAPI. */
    int c();
    /** registerApp. */
    boolean d();
    /** sendRequest. */
    boolean a(k request);
}
