/*
 * Turns the server's recharge-order response into a secure-pay call. It reads the "result" object:
 * an error flag or an empty or malformed body shows a toast. Otherwise no_order is stored as
 * tradeCode, the "data" JSON is passed to SecurePayUtil together with resultCallback, and person
 * details are requested again.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.payment.SecurePayUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RechargePayHandler extends ActivityHandler {
	final RechargeActivity activity;
	
	RechargePayHandler(RechargeActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		// 获取string数据
		String result = msg.obj.toString();
		if ("".equals(result)) {
			ShanlinBaoApplication.getInstance().showToast(R.string.request_request_error);
		} else {
			try {
				// 获取result的数据
				JSONObject jsonObject = new JSONObject(result).getJSONObject("result");
				if (jsonObject.has("error") && jsonObject.getBoolean("error")) {
					ShanlinBaoApplication.getInstance().showToast(jsonObject.getString("message"));
				} else {
					activity.tradeCode = jsonObject.getJSONObject("data").getString("no_order");
					// 调用安全支付控件
					SecurePayUtil.requsetPay(activity, jsonObject.getJSONObject("data").toString(), activity.resultCallback);
					activity.getPersionDetailsRequest();
				}
			} catch (JSONException e) {
				ShanlinBaoApplication.getInstance().showToast(R.string.request_request_error);
				e.printStackTrace();
			}
		}
		
	}
}
