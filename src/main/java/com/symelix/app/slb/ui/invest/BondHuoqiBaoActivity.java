/*
 * Lists the bonds for a product whose id comes from the launching intent, in a pull-to-refresh
 * RecyclerView loaded page by page. onCreate must run initViews before initBondList, since the
 * list setup uses the RecyclerView found there, and only then call loadBonds. Responses go to a
 * BondHuoqiBaoCallback, and the refresh and scroll listeners are handed this activity so they can
 * trigger more loads.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.BondListAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.LoanListRequest;
import com.symelix.app.slb.net.response.BondHuoqiBaoResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 活期宝标的列表
 */
public class BondHuoqiBaoActivity extends BaseTitleBarActivity {
    ArrayList<BondHuoqiBaoResponse.BondListData> bondList;
    BondListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    PtrFrameLayout refreshLayout;

    //网络请求相关
    int offset = 0;
    /**
     * Paging and load flags are package-private so the same-package callback and listeners can
     * update them between requests.
     */
    int totalCount = 0;
    int pageSize = 25;
    boolean loading;
    boolean noMoreData = false;
    private String userId;

    /**
     * 网络请求回调
     */
    private ActivityHandler requestCallback = new BondHuoqiBaoCallback(this, this);

    /**
     * 下拉刷新回调
     */
    private PtrRefreshCallback refreshListener = new BondHuoqiBaoRefreshListener(this);

    /**
     * RecyclerView滚动监听
     */
    private RecyclerView.OnScrollListener scrollListener = new BondHuoqiBaoScrollListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initBondList();
        loadBonds(true);
    }

    /**
     * 页面布局
     */
    private void initViews() {
        setContentView(R.layout.activity_bond_huoqibao);
        setTitle(R.string.huoqi_investment_fragment_textview_zhaiquan);
        showLeftButton();
        recyclerView = (RecyclerView) findViewById(R.id.invest_list);
        initUltraPullToRefresh(R.id.huoqibao_bond_refresh_container, refreshListener, recyclerView);
    }

    /**
     * 初始化标的列表
     */
    private void initBondList() {
        // The user id is captured once here and reused by every later page request, so a user must
        // be logged in when the screen opens.
        userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        bondList = new ArrayList<>();
        adapter = new BondListAdapter(this,bondList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    /**
     * 请求数据
     */
    final void loadBonds(boolean showProgressBar) {
        String productId = getIntent().getStringExtra("BOUND_TYPE_TAG");
        // offset and pageSize travel as strings; with offset 50 and pageSize 25 the request
        // carries "50" and "25".
        LoanListRequest request = new LoanListRequest(productId, userId, String.valueOf(offset),
                String.valueOf(pageSize));
        mAsyncHttpClient.sendRequest(this, request, BondHuoqiBaoResponse.class, requestCallback, showProgressBar, true);
    }
}
