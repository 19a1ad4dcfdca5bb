// Stand-in for the WeChat SDK's (libammsdk) SendMessageToWX.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        /** 0 session (a friend), 1 timeline. */
        public int scene;
    }
}
