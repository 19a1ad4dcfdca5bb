package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 活动微信发消息与分享信息接口实体
 */
public class ShareMsgResponse extends BaseHttpResponse {
}
