/*
 * Fills the personal-details screen from a customer-info response delivered as msg.obj. Only a
 * weak reference to the activity is held, so a destroyed activity can be collected and the message
 * is then ignored. The handler closes the progress dialog and shows masked identity fields. It
 * copies address, zip code, QQ number and emergency contact into both the editable fields and
 * their matching text views, with nulls turned into empty strings.
 */
package com.symelix.app.slb.ui.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.PersonDetailsCustInfoResponse;
import com.symelix.app.slb.net.response.PersonDetailsCustInfoResponse.ContanctInfo;

import java.lang.ref.WeakReference;

public class PersonalDetailsHandler extends Handler {
	
	private WeakReference<PersonalDetailsActivity> activityRef;
		
	public PersonalDetailsHandler(PersonalDetailsActivity activity) {
		activityRef = new WeakReference<PersonalDetailsActivity>(activity);
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		PersonalDetailsActivity activity = activityRef.get();
		if(activity != null) {

			if(activity.imageProgressDialog != null) {
				activity.imageProgressDialog.dismiss();
			}
			
			// msg.obj must be a PersonDetailsCustInfoResponse that carries contact info; both are
			// read without a null check.
			PersonDetailsCustInfoResponse personDetailsCustInfoResponse = (PersonDetailsCustInfoResponse)msg.obj;
			
			ContanctInfo contanctInfo = personDetailsCustInfoResponse.getContanctInfo();
			
			// 验证姓名
			String custName = personDetailsCustInfoResponse.getCustName();
			if(!StringUtil.isEmpty(custName)) {
				// Only the first character is kept, followed by two asterisks; a missing name
				// shows tvAuthentication instead.
				activity.bankText1.setText(custName.substring(0, 1) + "**");
			} else {
				activity.tvAuthentication.setVisibility(View.VISIBLE);
			}
			
			// 验证身份
			String credentialsCode = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getCredentialsCode());
			activity.bankText2.setText(FormatUtil.maskCardNumber(credentialsCode));
			
			// 验证手机
			activity.bankText3.setText(FormatUtil.maskAccount(personDetailsCustInfoResponse.getMobile()));
			
			// 验证邮箱
			String email = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getEmail());
			// An empty email shows tvBindEmail; the masked empty value is still set on etCardType.
			if("".equals(email)) {
				activity.tvBindEmail.setVisibility(View.VISIBLE);
			}
			activity.etCardType.setText(FormatUtil.maskEmail(email));
			
			String natvicePlaceProvince = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getNatvicePlaceProvince());
			String natvicePlaceCity = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getNatvicePlaceCity());
			String natvicePlaceCounty = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getNatvicePlaceCounty());
			String communAddress = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getCommunAddress());
			
			// The full address joins province, city, county and street with no separator; the
			// parts also go to et1, et2, et3 and etLinkName one by one.
			activity.textView9.setText(natvicePlaceProvince + natvicePlaceCity + natvicePlaceCounty + communAddress);
			activity.et1.setText(natvicePlaceProvince);
			activity.et2.setText(natvicePlaceCity);
			activity.et3.setText(natvicePlaceCounty);
			activity.etLinkName.setText(communAddress);
			
			String zipCode = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getZipCode());
			activity.etRepayDraw.setText(zipCode);
			activity.textView10.setText(zipCode);
			
			String qqCode = StringUtil.nullToEmpty(personDetailsCustInfoResponse.getQqCode());
			activity.etDealType.setText(qqCode);
			activity.textView11.setText(qqCode);
			
			String contactName = StringUtil.nullToEmpty(contanctInfo.getContactName());
			activity.etLinkPhone.setText(contactName);
			activity.textView12.setText(contactName);
			
			// The phone is set as returned, without nullToEmpty.
			String contanctTelePhone = contanctInfo.getContanctTelePhone();
			activity.etPostCode.setText(contanctTelePhone);
			activity.textView13.setText(contanctTelePhone);
			
			String relationType = StringUtil.nullToEmpty(contanctInfo.getRalationType());
			activity.textView14.setText(relationType);
			activity.et4.setText(relationType);

			// Keeps the contact record's id on the activity.
			activity.str11 = contanctInfo.getId();
		}
	}
}
