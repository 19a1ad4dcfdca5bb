// Stand-in for the QQ open SDK's Tencent (obfuscated name c): shareToQQ opens no QQ client; it keeps
// the last share Bundle in lastShare and reports completion to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class c {
    /** The last Bundle handed to a(Activity, Bundle, b) (what a run can read). */
    public static volatile Bundle lastShare;

    /** createInstance(appId, context). */
    public static c a(String appId, Context context) {
        return new c();
    }

    /** shareToQQ(activity, params, listener). */
    public void a(Activity activity, Bundle params, b listener) {
        lastShare = params;
        listener.a(new JSONObject());
    }
}
