// Stand-in for the Weibo SDK's WeiboShareSDK (obfuscated api.a.q): the API it makes talks to no
// Weibo client; it answers "installed and supported" and keeps the last request sent in lastRequest.
package com.sina.weibo.sdk.api.a;

import android.content.Context;
import android.content.Intent;

public class q {
    /** The last request handed to sendRequest (what a run can read). */
    public static volatile k lastRequest;

    /** createWeiboAPI(context, appKey). */
    public static i a(Context context, String appKey) {
        return new i() {
            public boolean a() { return true; }
            public void a(f listener) {}
            /** A response comes back in the intent's "_weibo_resp_errcode" extra, as the SDK sends it. */
            public boolean a(Intent intent, h handler) {
                if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) return false;
                e response = new e();
                response.b = intent.getIntExtra("_weibo_resp_errcode", 0);
                handler.a(response);
                return true;
            }
            public boolean a(boolean bThrowException) { return true; }
            public boolean b() { return true; }
            public int c() { return 10351; }
            public boolean d() { return true; }
            public boolean a(k request) {
                lastRequest = request;
                return true;
            }
        };
    }
}
