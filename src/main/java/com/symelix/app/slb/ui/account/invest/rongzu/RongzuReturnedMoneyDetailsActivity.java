/*
 * Shows the returned-money details for one account flow in a vertical list wrapped in
 * pull-to-refresh. onCreate sets up the views and immediately requests the data. loadReturnedMoney
 * builds a PaymentListRequest from the logged-in user's id and the RONGZU_RETURNED_MONEY_ID_TAG
 * extra, and routes the response to ReturnedMoneyHandler. The request carries no page values,
 * unlike the other list screens in this package.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.PaymentListRequest;
import com.symelix.app.slb.net.response.RongzuReturnedMoneyResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 荣租保回款明细
 */
public class RongzuReturnedMoneyDetailsActivity extends BaseTitleBarActivity {
    RecyclerView recyclerView;
    PtrFrameLayout ptrLayout;
    /**
     * Created at construction time with this activity and handed to initUltraPullToRefresh in
     * initView.
     */
    private PtrRefreshCallback refreshListener = new ReturnedMoneyRefreshListener(this);
    @Override
    protected void onCreate(Bundle savibedInstanceState) {
        super.onCreate(savibedInstanceState);
        setContentView(R.layout.activity_returned_money_details);
        initView();
        loadReturnedMoney(true);
    }

    private void initView() {
        showLeftButton();
        setTitle(R.string.rongzu_returned_money_details);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        initUltraPullToRefresh(R.id.loading_layout,refreshListener,recyclerView);
        LinearLayoutManager ll=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(ll);
    }

    final void loadReturnedMoney(boolean showProgress){
        // Both ids are read on every call, so a reload uses the current user and the same flow id
        // from the intent.
        String custId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        String accountFlowId = getIntent().getStringExtra("RONGZU_RETURNED_MONEY_ID_TAG");
        PaymentListRequest request = new PaymentListRequest(custId,accountFlowId);
        mAsyncHttpClient.sendRequestWithOption(this, request, RongzuReturnedMoneyResponse.class, new ReturnedMoneyHandler(this), showProgress,true);
    }
}
