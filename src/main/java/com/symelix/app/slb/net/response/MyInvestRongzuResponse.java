package com.symelix.app.slb.net.response;

/**
 * 类描述：我的融资列表
 */
public class MyInvestRongzuResponse extends BaseHttpResponse
{

}
