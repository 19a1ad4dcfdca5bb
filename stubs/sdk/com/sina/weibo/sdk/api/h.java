// Stand-in for the Weibo SDK's WeiboMultiMessage (obfuscated api.h): c text, b image.
package com.sina.weibo.sdk.api;

public class h {
    public ImageObject b;
    public TextObject c;
}
