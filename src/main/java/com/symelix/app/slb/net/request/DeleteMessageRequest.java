/*
 * POSTs customer id, message id and message type to the message-delete URL on top of the common
 * parameters, with no extra headers.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 *         删除我的消息
 */
public class DeleteMessageRequest extends BaseRequest{
    private String messageId;
    private String custId;
    private String messageType;

    /**
     * The customer id comes first here, before the message id, and all three are sent unchanged.
     */
    public DeleteMessageRequest(String custId, String messageId, String messageType) {
        this.custId = custId;
        this.messageId = messageId;
        this.messageType = messageType;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_deleteMyMessageAuto.getUrl();
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("custId", custId);
        params.put("messageId", messageId);
        params.put("messageType", messageType);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
