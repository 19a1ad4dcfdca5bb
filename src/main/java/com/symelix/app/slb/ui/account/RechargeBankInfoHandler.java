/*
 * Switches the recharge screen between bind-card mode and pay-with-bound-card mode based on a
 * UserBankResponse, then fills limit, amounts and balance text in both modes. With a card it
 * stores cardNo, paybankCode and mProtocolNo on the activity, opens the keyboard on the amount
 * field and loads the bank icon; later payment steps read these fields. Last, it decides whether
 * contractRow is shown.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.KeyboardUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.UserBankResponse;
import com.symelix.app.slb.ui.account.loan.MyLoanActivity;

class RechargeBankInfoHandler extends ActivityHandler {
	
	final RechargeActivity activity;
	
	RechargeBankInfoHandler(RechargeActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		
		UserBankResponse userBankResponse = (UserBankResponse)msg.obj;
		
		// An empty card number means no bound card, so the title, agreement row and single-limit
		// view switch to binding.
		if(StringUtil.isEmpty(userBankResponse.getCardNo())) {
			activity.setTitle(R.string.recharge_activity_bind_title);
			activity.bankCardRow.setVisibility(View.GONE);
			activity.agreementRow.setVisibility(View.VISIBLE);
			activity.singleLimitView.setVisibility(View.VISIBLE);
			activity.dividerView.setVisibility(View.VISIBLE);
			activity.bankInfoRow.setVisibility(View.GONE);
		}else {
			activity.setTitle(R.string.recharge_activity_title);
			KeyboardUtil.showKeyboard(activity.amountInput, activity);
			activity.bankCardRow.setVisibility(View.VISIBLE);
			activity.agreementRow.setVisibility(View.GONE);
			activity.singleLimitView.setVisibility(View.GONE);
			activity.noBindCardRow.setVisibility(View.GONE);
			// Marks the activity for agreement payment with the bound card.
			activity.isAgreementPay = true;
			activity.dividerView.setVisibility(View.GONE);
			// 银行卡号 
			activity.cardNo = userBankResponse.getCardNo();
			// 银行代码
			activity.paybankCode = userBankResponse.getBankCode();
			// 银行名称 
			activity.cardNoView.setText(userBankResponse.getBankName());
			// 充值卡号格式化
			activity.tipView.setText(FormatUtil.maskBankCard(activity.cardNo));
			// 设置协议号
			activity.mProtocolNo = userBankResponse.getProtocolNo();
			// The code is parsed to an int, so leading zeros drop (0102 gives icon_102) and a
			// non-numeric code throws NumberFormatException.
			String imageUrl = "http://wap.finance-app.example//images/bank/icon_" + Integer.valueOf(activity.paybankCode) + ".png";
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, activity.bankIconView);
			activity.bankInfoRow.setVisibility(View.VISIBLE);
		}
		// 限额说明
		activity.bankLimitView.setText(userBankResponse.getLimitDesc());
		// 预计还款金额和可提现金额
		activity.minAmount = userBankResponse.getExceptRepayAmount();
		// minAmount holds the expected repayment and maxAmount the withdrawable amount; the
		// balance label is built from maxAmount and the quota view from minAmount.
		activity.maxAmount = userBankResponse.getWithdrawalAmount();
		// 账户余额
		String balanceText = new StringBuilder("云舟账户余额:").append(FormatUtil.formatMoney(activity.maxAmount)).append("元").toString();
		activity.bankQuotaView.setText(FormatUtil.formatMoney(activity.minAmount));
		activity.bankNameView.setText(balanceText);
		
		// contractRow shows only for a personal-borrower customer who came from MyLoanActivity and
		// whose expected repayment is at least the withdrawable amount, e.g. 500 due against 300
		// available.
		if("个人借款人".equals(ShanlinBaoApplication.getInstance().getUserInfo().getCustKind())
				&& MyLoanActivity.class.getName().equals(activity.getIntent().getStringExtra("RECHAGE_RUKOU_CLASS_TAG")) 
				&& activity.minAmount.compareTo(activity.maxAmount) >= 0) {
			activity.contractRow.setVisibility(View.VISIBLE);
		}else {
			activity.contractRow.setVisibility(View.GONE);
		}
	}

}
