/*
 * Holds one page of messages together with a total record count and an unread count. Both counts
 * are plain ints that default to 0.
 */
package com.symelix.app.slb.net.response;

import com.symelix.app.slb.entity.MessageInfo;

import java.util.ArrayList;

/**
 * One page of personal messages with the unread count.
 */
public class MessageResponse extends BaseHttpResponse {
    private int iTotalDisplayRecords;
    private int unReadMsgNum;
    private ArrayList<MessageInfo> data;

    public int getiTotalDisplayRecords() { return iTotalDisplayRecords; }
    public int getUnReadMsgNum() { return unReadMsgNum; }
    /**
     * Returns the ArrayList itself, so a caller's edits change this response.
     */
    public ArrayList<MessageInfo> getData() { return data; }
}
