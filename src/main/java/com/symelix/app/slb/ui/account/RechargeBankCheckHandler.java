/*
 * Checks the bank returned in msg.obj against the name shown in cardNoView before starting
 * payment. A match starts agreement payment if the stored user info has a credentials code,
 * otherwise the agreement request; a mismatch shows an error toast.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.BankInfoEntity;
import com.symelix.app.slb.libs.util.StringUtil;

class RechargeBankCheckHandler extends ActivityHandler {
	final RechargeActivity activity;
	
	RechargeBankCheckHandler(RechargeActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		BankInfoEntity bankInfoEntity = (BankInfoEntity)msg.obj;
		String cardNo = activity.cardNoView.getText().toString().trim();
		// cardNoView holds the bank name that RechargeBankInfoHandler or
		// RechargeResetClickListener wrote into it.
		if (bankInfoEntity.getBankName().equals(cardNo)) {
			if(!StringUtil.isEmpty(ShanlinBaoApplication.getInstance().getUserInfo().getCredentialsCode())) {
				activity.getAgreementPayRequest();
			}else {
				activity.getAgreementRequest();
			}
		}else {
			ShanlinBaoApplication.getInstance().showToast(R.string.recharge_activity_result_no_bank_name_erro);
		}
	}
}
