// Stand-in for the QQ open SDK's UiError (obfuscated name d); b is the error message.
package com.tencent.tauth;

public class d {
    public String b;
}
