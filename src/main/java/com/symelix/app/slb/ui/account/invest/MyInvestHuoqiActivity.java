/*
 * Shows the demand-deposit holding screen: a pull-to-refresh list of trading records plus summary
 * statistics, with buy and redeem buttons. onCreate wires the views and then issues two requests,
 * one for the first page of records and one for the statistics. The paging and refresh fields are
 * package-private, so the listener and handler classes built with this activity can read and
 * change them and call the two final load methods.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.TradingRecordsAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.request.InvestStatisticsRequest;
import com.symelix.app.slb.net.request.TradingRecordsRequest2;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;
import com.symelix.app.slb.net.response.TradingRecordsResponse;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出借——活期
 */
public class MyInvestHuoqiActivity extends BaseTitleBarActivity {

    PtrFrameLayout refreshLayout;
    LinearLayoutManager layoutManager;
    TradingRecordsAdapter recordAdapter;
    /**
     * Passed to TradingRecordsAdapter when it is built in initViews.
     */
    List<TradingRecordsInfo> records = new ArrayList<TradingRecordsInfo>();

    /**
     * Page number, not an offset. loadRecords multiplies it by pageSize.
     */
    int pageIndex = 0;
    int pageSize = 25;
    int totalRecords = 0;
    boolean refreshing;

    /**
     * Listeners are created as field initializers, so they exist before initViews attaches them.
     */
    private View.OnClickListener buyClickListener = new BuyHuoqiClickListener(this);
    private View.OnClickListener redeemClickListener = new RedeemClickListener(this);
    private PtrRefreshCallback refreshHandler = new HuoqiRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new HuoqiScrollListener(this);

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.fragment_my_invest_houqi);
        initViews();
        loadRecords();
        loadStatistics(true);
    }

    private void initViews() {
        showLeftButton();
        this.setTitle(R.string.my_invest_tab_title_huoqi);
        setTitleBarBgColor(getResources().getColor(R.color.back_color));
        this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);
        this.mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        // The same RecyclerView is the scroll target for the pull-to-refresh setup below.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.investRecordListView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recordAdapter = new TradingRecordsAdapter(this, records);
        recyclerView.setAdapter(recordAdapter);
        recyclerView.setOnScrollListener(scrollListener);

        initUltraPullToRefresh(R.id.my_invest_huoqi_refresh_layout, refreshHandler, findViewById(R.id.investRecordListView));
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_huoqi_fragment_title_tab");

        findViewById(R.id.buyButton).setOnClickListener(buyClickListener);
        findViewById(R.id.redeemButton).setOnClickListener(redeemClickListener);
    }

    /**
     * Asks for statistics filtered by a fixed product-name string. showProgress is passed through
     * as the last argument of sendRequest.
     */
    final void loadStatistics(boolean showProgress) {

        String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        InvestStatisticsRequest params = new InvestStatisticsRequest(investId, "活期宝", 0, 20, "");
        mAsyncHttpClient.sendRequest(this, params, MyInvestStatisticsInfoResponse.class, new HuoqiStatisticsHandler(this), showProgress);

    }

    final void loadRecords() {
        String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // The type filter is one comma-separated string of record kinds. Example: pageIndex 2
        // requests 25 records from offset 50.
        TradingRecordsRequest2 params = new TradingRecordsRequest2(investId, "购买活期宝,快速赎回活期宝,普通赎回活期宝,活期宝收益", pageIndex * pageSize, pageSize);
        mAsyncHttpClient.sendListRequest(this, params, TradingRecordsResponse.class, new HuoqiRecordsHandler(this), false, true);
    }
}
