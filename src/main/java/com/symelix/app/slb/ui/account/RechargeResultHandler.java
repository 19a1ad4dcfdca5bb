/*
 * Handles the secure-pay result string for a recharge, and acts only when what is 1. The JSON's
 * ret_code picks the branch: 0000 with a SUCCESS result_pay counts as paid, 2008 with PROCESSING
 * is shown as pending, and other codes show ret_msg as a toast.
 */
package com.symelix.app.slb.ui.account;

import android.content.Intent;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.payment.BaseHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

class RechargeResultHandler extends ActivityHandler {
	
	final RechargeActivity activity;
	
	RechargeResultHandler(RechargeActivity activity, BaseActivity baseActivity){
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		String strRet = (String) msg.obj;
        switch (msg.what) {
            case 1: {
            	
            	JSONObject objContent = BaseHelper.string2JSON(strRet);
                String retCode = objContent.optString("ret_code");
                String retMsg = objContent.optString("ret_msg");
                
                if ("0000".equals(retCode)) {
                    // 交易成功，商户进行交易成功业务处理
                    String result_pay = objContent.optString("result_pay");
                    // Matched case-insensitively; 0000 with any other result_pay shows ret_msg.
                    if ("SUCCESS".equalsIgnoreCase(result_pay)) {
                    	activity.queryRechargeStatus();
                    	// Without the INVEST_RECHARGE_AMOUNT_TAG extra, the success screen opens
                    	// with the entered amount and an analytics event records it; with the
                    	// extra, a toast is shown and the activity finishes.
                    	if(activity.getIntent().getStringExtra("INVEST_RECHARGE_AMOUNT_TAG") == null) {
                        	Intent intent = new Intent(activity, SucceseCommonActivity.class);
                        	intent.putExtra("SUCCESE_TYPE", "SUCCESE_TYPE_CHARGE");
                        	// bigDecimal is the amount that RechargeAmountTextWatcher keeps up to
                        	// date.
                        	intent.putExtra("SUCCESE_MONEY", activity.bigDecimal.toString());
                        	activity.startActivity(intent);
                        	// 事件统计
                        	HashMap<String, String> hashMap = new HashMap<String, String>();
                        	hashMap.put("充值金额", String.valueOf(activity.bigDecimal));
                        	MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "recharge_activity_recharge_btn", hashMap);
                    	}else {
                    		ShanlinBaoApplication.getInstance().showToast(R.string.recharge_activity_result);
                    		activity.finish();
                    	}
                    } else {
                    	ShanlinBaoApplication.getInstance().showToast(retMsg);
                    }
                } else if ("2008".equals(retCode)) {
                	// 处理中 这里判断交易状态返回的是否为processing
					String result_pay = objContent.optString("result_pay");
					// A 2008 code whose result_pay is not PROCESSING shows nothing.
					if ("PROCESSING".equalsIgnoreCase(result_pay)) {
						// 处理中，显示
						String msgg = objContent.optString("ret_msg");
						 ShanlinBaoApplication.getInstance().showToast(msgg);
					}
                } else {
                    // 其他状态，商户按实际交易情况处理
                	ShanlinBaoApplication.getInstance().showToast(retMsg);
                }
            }
                break;
        }
	}
}
