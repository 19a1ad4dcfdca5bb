/*
 * Holds one message's id, title, content, send date and read flag; being Serializable it can be
 * put into an Intent or Bundle, and only isRead has a setter.
 */
package com.symelix.app.slb.entity;

import java.io.Serializable;

/**
 * A personal message.
 */
public class MessageInfo implements Serializable {
    private String id;
    private String sendTitle;
    private String sendContent;
    private long sendDate;
    private String isRead;

    public String getId() { return id; }
    public String getSendTitle() { return sendTitle; }
    public String getSendContent() { return sendContent; }
    public long getSendDate() { return sendDate; }
    public String getIsRead() { return isRead; }
    public void setIsRead(String isRead) { this.isRead = isRead; }
}
