// Stand-in for the QQ open SDK's ThreadManager (obfuscated com.tencent.open.d.r): a() gives the
// main-thread Handler.
package com.tencent.open.d;

import android.os.Handler;
import android.os.Looper;

public class r {
    public static Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
