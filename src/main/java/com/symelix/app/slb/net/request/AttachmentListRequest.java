/*
 * Builds a POST to the Url_findAttachmentListAuto endpoint with a project id and an attachment
 * type.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

// 附件列表的请求
public class AttachmentListRequest extends BaseRequest {

    private String attachmentType;
    private String projectId;

    /**
     * Takes projectId first and attachmentType second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public AttachmentListRequest(String projectId, String attachmentType) {
        this.attachmentType = attachmentType;
        this.projectId = projectId;
    }

    @Override
    protected String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrl() {
        return ApiUrl.Url_findAttachmentListAuto.getUrl();


    }

    @Override
    protected void fillParams(Map<String, String> params) {
        params.put("projectId",projectId);
        params.put("attachmentType",attachmentType);
    }

    @Override
    protected void fillHeaders(Map<String, String> headers) {

    }
}
