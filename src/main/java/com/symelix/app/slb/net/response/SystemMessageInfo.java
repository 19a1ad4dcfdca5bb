/*
 * Represents one announcement by its id, title, content, creation time and read flag. Only the
 * read flag has a setter.
 */
package com.symelix.app.slb.net.response;

/**
 * One announcement.
 */
public class SystemMessageInfo extends BaseHttpResponse {
    private String id;
    private String afficheTitle;
    private String afficheContent;
    private long createDate;
    private String isRead;

    public String getId() { return id; }
    public String getAfficheTitle() { return afficheTitle; }
    public String getAfficheContent() { return afficheContent; }
    public long getCreateDate() { return createDate; }
    public String getIsRead() { return isRead; }
    /**
     * Changes the flag on this object only; the method does nothing beyond the assignment.
     */
    public void setIsRead(String isRead) { this.isRead = isRead; }
}
