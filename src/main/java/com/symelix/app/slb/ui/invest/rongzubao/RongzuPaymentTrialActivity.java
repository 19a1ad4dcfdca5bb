/*
 * Estimates the repayments of a 融租宝 product for a chosen investment amount, starting at 10000.
 * onCreate reads the product from the Intent in initViews and then requests a trial at once. As a
 * RepaymentPlanListener the activity handles onAmountClick, which opens the amount popup, and
 * onAwardInfoClick, which shows a tips dialog. As an InputConfirmListener it receives the typed
 * amount in onInputConfirmed, which checks it against the product's minimum and re-requests the
 * trial only when it passes.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.RepaymentPlanListener;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.InputConfirmListener;
import com.symelix.app.slb.common.ui.dialog.InputPopup;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ProjectRepaymentTrialRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.ProjectRepaymentTrialResponse;

import java.math.BigDecimal;

/**
 * <p>
 * 融租宝回款试算
 * </p>
 */
public class RongzuPaymentTrialActivity extends BaseTitleBarActivity implements RepaymentPlanListener, InputConfirmListener {

    RecyclerView recyclerView;

    InvestRongzuResponse.RongzuProdect product;
    
    private InputPopup inputDialog;
    
    /**
     * Kept as a string because it goes straight into the request; it changes only after a typed
     * amount passes both checks.
     */
    String investAmount = "10000" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rongzu_repayment_trial);

        // initViews must come first: it reads product, which loadRepaymentTrial needs.
        initViews();
        
        loadRepaymentTrial(true);
    }

    private void initViews() {
        showLeftButton();
        setTitle(R.string.reimbursement_estimate);

        recyclerView = (RecyclerView) findViewById(R.id.lv_rryb_repayment_trial);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The caller must put the product under this extra key; the trial request uses its id and
        // minimum amount.
        product = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("RONGZU_PAYMENT_TRIAL_DATA");
        inputDialog = new InputPopup(this, this);
    }

    private void loadRepaymentTrial(boolean loading) {
        this.mAsyncHttpClient.sendBasicRequest(this, new ProjectRepaymentTrialRequest(product.getId(), investAmount, ""), ProjectRepaymentTrialResponse.class,
                new RongzuPaymentTrialResponseHandler(this), loading);
    }

	@Override
	public void onInputConfirmed(String amount) {
        // An empty entry or a lone decimal point is rejected with a hint toast before any parsing.
        if (StringUtil.isEmpty(amount) || ".".equals(amount)) {
            ShanlinBaoApplication.getInstance().showToast(R.string.expectrevenu_invest_amount_hint);
        }else {
        	BigDecimal amountVal = new BigDecimal(amount) ;
        	// Minimum check: with a minimum of 100, an input of 50 shows a toast naming 100 and
        	// stops.
        	if (StringUtil.isEmpty(amount) || product.getInvestMinAmount().compareTo(amountVal) > 0){
        			ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.invest_limit_min_amount),Integer.valueOf(product.getInvestMinAmount().intValue())));
        			return;
        	}
        	// Multiple check: with a minimum of 100, 250 % 100 is 50, so a toast is shown; 300
        	// passes, the popup hides, investAmount becomes 300 and the trial reloads.
        	if (Integer.parseInt(amount)%product.getInvestMinAmount().intValue() != 0){
        		ShanlinBaoApplication.getInstance().showToast(String.format(getString(R.string.invest_amount_differ_min_amount),product.getInvestMinAmount().toString()));
        		return ;
        	}
	        inputDialog.hide();
	        investAmount = amount ;
	        loadRepaymentTrial(true);
        }
	}

	@Override
	public void onAmountClick() {
        inputDialog.show();
	}

	@Override
	public void onAwardInfoClick() {
        CommonDialogBuilder dialogBuilder = new CommonDialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.repayment_quene_tips));
        StyledDialog mStyledDialog = dialogBuilder.build();
        mStyledDialog.setCancelable(false);
        mStyledDialog.setCanceledOnTouchOutside(false);
        mStyledDialog.show();
        // The right icon is made visible after the dialog has been shown.
        dialogBuilder.setRightIconVisible(true);
	}

}
