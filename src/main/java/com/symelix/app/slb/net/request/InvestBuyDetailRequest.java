/*
 * Loads the purchase detail of a product from Url_investbBuyDetail by POST, attaching the
 * logged-in customer's ID when there is one.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   加入项目详情
 */
public class InvestBuyDetailRequest extends BaseRequest{
	
	private String productId;
	
	public InvestBuyDetailRequest(String productId){
		this.productId = productId;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_investbBuyDetail.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// When no user info is stored, the custId key is still sent, as an empty string, so the
		// endpoint always receives it.
		if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
			map.put("custId", "");
		}else{
			map.put("custId", ShanlinBaoApplication.getInstance().getUserInfo().getId());
		}		
		map.put("productId", productId);	
	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
