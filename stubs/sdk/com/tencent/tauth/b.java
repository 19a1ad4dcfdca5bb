// Stand-in for the QQ open SDK's IUiListener (obfuscated name b): a() onCancel,
// a(Object) onComplete, a(d) onError.
package com.tencent.tauth;

public interface b {
    void a();
    void a(Object response);
    void a(d error);
}
