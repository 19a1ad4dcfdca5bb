/*
 * Requests a page of a customer's trades filtered by type. tradeType and tradeSubType select a
 * fixed comma-separated label list, which is sent as tradeTypeList. Combinations with no matching
 * case send no tradeTypeList at all.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

public class TradeListRequest extends BaseRequest {
	private String custId;
	private int pageNum;
	private int pageSize;
	private int tradeType;
	private int tradeSubType;

	public TradeListRequest(String custId, int pageNum, int pageSize,
			int tradeType, int tradeSubType) {
		this.custId = custId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.tradeType = tradeType;
		this.tradeSubType = tradeSubType;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_GetTradeListByType.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> params) {
		params.put("custId", custId);
		// Concatenating with an empty string turns the ints into text, so pageNum 3 and pageSize
		// 10 become "3" and "10".
		params.put("pageNum", pageNum + "");
		params.put("pageSize", pageSize + "");
		// Only 0, 2 and 3 have their own branch; every other tradeType, such as 1 or 5, falls into
		// the final else.
		if (tradeType == 0) {
			switch (tradeSubType) {
			case 0:
				params.put("tradeTypeList", "购买活期宝");
				break;
			case 1:
				params.put(
						"tradeTypeList",
						"快速赎回活期宝,普通赎回活期宝,普通赎回活期宝冻结,普通赎回活期宝解冻");
				break;
			case 2:
				params.put("tradeTypeList", "活期宝收益");
				break;
			default:
				break;
			}
		} else if (tradeType == 2) {
			// Subtype 0 has no case here, unlike under tradeType 0 and 3, so tradeType 2 with
			// subtype 0 sends no filter.
			switch (tradeSubType) {
			case 1:
				params.put("tradeTypeList", "到期赎回定期宝,提前赎回定期宝,");
				break;
			case 2:
				params.put("tradeTypeList", "购买定期宝");
				break;
			default:
				break;
			}
		} else if (tradeType == 3) {
			switch (tradeSubType) {
			case 0:
				params.put("tradeTypeList", "购买融租宝");
				break;
			case 1:
				params.put("tradeTypeList", "融租宝回款");
				break;
			default:
				break;
			}
		} else {
			switch (tradeSubType) {
			case 0:
				params.put("tradeTypeList", "购买体验宝");
				break;
			case 1:
				params.put("tradeTypeList", "赎回体验宝");
				break;
			case 2:
				params.put("tradeTypeList", "体验宝收益");
				break;
			default:
				break;
			}
		}

	}

	@Override
	protected void fillHeaders(Map<String, String> headers) {

	}

}
