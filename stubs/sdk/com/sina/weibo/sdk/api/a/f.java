// Stand-in for the Weibo SDK's download-cancel listener (obfuscated api.a.f).
package com.sina.weibo.sdk.api.a;

public interface f {
    void a();
}
