/*
 * Sends a customer's extra profile details and an emergency contact to
 * Url_postCustAndContactCustInfo in one POST. The twelve constructor arguments are copied into
 * fields, and fillParams sends each one under a string-literal key spelled like its field,
 * including natvicePlace and contanctTelePhone. Because the keys are literals, renaming a field
 * leaves the sent name unchanged.
 */
package com.symelix.app.slb.net.request;

import com.symelix.app.slb.net.ApiUrl;

import java.util.Map;

/**
 * Function:   提交更多中的信息
 */
public class ContactInfoUpdateRequest extends BaseRequest{
	/**
	 * id
	 */
	private String id;
	/**
	 * 籍贯省份
	 */
	private String natvicePlaceProvince;
	/**
	 * 籍贯城市
	 */
	private String natvicePlaceCity;
	/**
	 * 籍贯区县
	 */
	private String natvicePlaceCounty;
	/**
	 * 现住址
	 */
	private String communAddress;
	/**
	 * qqCode
	 */
	private String qqCode;
	/**
	 * 邮编
	 */
	private String zipCode;
	/**
	 * 紧急联系人id
	 */
	private String contactId;
	/**
	 * 紧急联系人姓名
	 */
	private String contactName;
	/**
	 * 与紧急联系人关系
	 */
	private String relationType;
	/**
	 * 紧急联系人电话
	 */
	private String contanctTelePhone;
	/**
	 * ip地址
	 */
	private String operIpaddress;
	
	/**
	 * All twelve arguments are positional Strings, so swapping two of them, for example city and
	 * county, still compiles; callers must keep this exact order.
	 */
	public ContactInfoUpdateRequest(String id, String natvicePlaceProvince,
			String natvicePlaceCity, String natvicePlaceCounty,
			String communAddress, String qqCode, String zipCode,
			String contactId, String contactName, String relationType,
			String contanctTelePhone, String operIpaddress) {
		super();
		this.id = id;
		this.natvicePlaceProvince = natvicePlaceProvince;
		this.natvicePlaceCity = natvicePlaceCity;
		this.natvicePlaceCounty = natvicePlaceCounty;
		this.communAddress = communAddress;
		this.qqCode = qqCode;
		this.zipCode = zipCode;
		this.contactId = contactId;
		this.contactName = contactName;
		this.relationType = relationType;
		this.contanctTelePhone = contanctTelePhone;
		this.operIpaddress = operIpaddress;
	}

	@Override
	protected String getMethod() {
		return "POST";
	}

	@Override
	protected String getUrl() {
		return ApiUrl.Url_postCustAndContactCustInfo.getUrl();
	}

	@Override
	protected void fillParams(Map<String, String> map) {
		// Each field is put with no empty or null check, so a partial update still sends all
		// twelve keys.
		map.put("id", id);
		map.put("natvicePlaceProvince", natvicePlaceProvince);
		map.put("natvicePlaceCity", natvicePlaceCity);
		map.put("natvicePlaceCounty", natvicePlaceCounty);
		map.put("communAddress", communAddress);
		map.put("qqCode", qqCode);
		map.put("zipCode", zipCode);
		map.put("contactId", contactId);
		map.put("contactName", contactName);
		map.put("relationType", relationType);
		map.put("contanctTelePhone", contanctTelePhone);
		map.put("operIpaddress", operIpaddress);

	}

	@Override
	protected void fillHeaders(Map<String, String> map) {
		
	}
}
