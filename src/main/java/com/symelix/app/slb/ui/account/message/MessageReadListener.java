package com.symelix.app.slb.ui.account.message;

/**
 * 消息已读监听器
 * 
 **/
public interface MessageReadListener {

    /**
     * 消息被标记已读，刷新红点数字
     */
    public void onMessageRead();
}
