package com.symelix.app.slb.net.response;

/**
 * 投资记录
 */
public class InvestRecoderResponse extends BaseHttpResponse {

}
