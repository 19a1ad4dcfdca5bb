package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.response.BaseHttpResponse;

/**
 * 查找投资内容的返回
 */
public class FindInvestContentAutoResponse extends BaseHttpResponse{
}
