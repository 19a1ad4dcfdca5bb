/*
 * Holds one stored attachment path, read through its only getter.
 */
package com.symelix.app.slb.net.response;

/**
 * One attachment file.
 */
public class FindAttachmentListRespnose extends BaseHttpResponse {
    private String storagePath;

    public String getStoragePath() { return storagePath; }
}
