/*
 * Appends each bank in msg.obj to three parallel activity lists, one entry per list per bank, so
 * equal indexes describe one bank.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.BankInfoEntity;

import java.util.ArrayList;

class RechargeBankListHandler extends ActivityHandler {
	
	final RechargeActivity activity;
	
	RechargeBankListHandler(RechargeActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		ArrayList<BankInfoEntity> bankCardInfoEntitys = (ArrayList<BankInfoEntity>)msg.obj;
		for(BankInfoEntity bankCardInfoEntity : bankCardInfoEntitys) {
			activity.bankCardList.add(bankCardInfoEntity.getBankName());
			activity.bankCodeList.add(bankCardInfoEntity.getLimitDesc());
			// The code is padded to eight digits, e.g. "102" becomes "00000102"; a non-numeric
			// code throws NumberFormatException.
			activity.bankNameList.add(String.format("%08d", Integer.valueOf(bankCardInfoEntity.getBankCode()))); 
		}	
	}

}
