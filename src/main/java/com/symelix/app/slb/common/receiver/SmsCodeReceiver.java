/*
 * Reads incoming SMS PDUs and, for messages from one fixed sender, copies the first run of six
 * digits in the body into the EditText passed to the constructor.
 */
package com.symelix.app.slb.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeReceiver extends BroadcastReceiver {

	/**
	 * 验证码输入框
	 */
	private EditText codeInput;

	public SmsCodeReceiver(EditText codeInput) {
		this.codeInput = codeInput;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle extrasBundle = intent.getExtras();
		if (extrasBundle != null) {
			SmsMessage msg;
			Object[] pdus = (Object[]) extrasBundle.get("pdus");
			// Each PDU is searched on its own, so a later match overwrites an earlier one in the
			// input.
			for (Object object : pdus) {
				msg = SmsMessage.createFromPdu((byte[]) object);
				// A null message ends the whole loop, not just this PDU.
				if (msg == null) {
					return;
				}
				String phoneNumber = msg.getOriginatingAddress();
				if (phoneNumber.equals("106900000000000000")) {
					String body = msg.getDisplayMessageBody(); // 获取信息内容
					// The pattern finds the first six consecutive digits anywhere in the body: in
					// "code 1234567" it matches 123456, so substring(0, 6) returns the whole
					// match.
					Pattern p = Pattern.compile("[0-9]{6}"); // 截取6位数字
					Matcher m = p.matcher(body);
					if (m.find()) {
						String code = m.group().substring(0, 6);
						codeInput.setText(code); // 输入验证码
					}
				}
			}
		}
	}
}
