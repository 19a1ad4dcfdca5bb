/*
 * Shows a paged, pull-to-refresh list of commission detail records for the "定期宝" product, for the
 * commission id that the launching intent carries. onCreate builds the list and requests page 0.
 * The response handler, refresh listener and scroll listener in this package read and change the
 * package-private paging fields directly. A refresh goes back to page 0 and swaps in the new rows
 * when the response arrives, while scrolling to the end requests the next page and appends it.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommissionMonthlyAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.FindCommissionDetailListRequest;
import com.symelix.app.slb.net.response.CommissionDetailResponse;
import com.symelix.app.slb.net.response.CommissionDetailResponse.CommissionDetailInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class CommissionDingQiDetailActivity extends BaseTitleBarActivity {

    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    CommissionMonthlyAdapter adapter;
    /**
     * Stays null until the first pull-to-refresh passes the view in, so the handler checks it
     * before calling refreshComplete.
     */
    PtrFrameLayout refreshLayout;
    ArrayList<CommissionDetailInfo> detailList;

    /**
     * Starts true, so the first response takes the same path as a pull-to-refresh: it sets
     * totalPages and clears detailList before adding rows.
     */
    boolean isRefreshing = true;
    int pageIndex = 0;
    int pageSize = 25;
    int totalPages = 0;

    /**
     * Set by the scroll listener when it requests a page and cleared by the handler on every
     * response, so only one page request is outstanding at a time.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_dingqi_detail);
        initViews();
        // Must follow initViews, because the response handler appends to detailList and notifies
        // adapter, and both are created there.
        loadData(true);
    }

    private void initViews ()
    {
        setTitle(R.string.commission_detail_title);
        showLeftButton();
        recyclerView = (RecyclerView) findViewById(R.id.rv_monthly_detail);
        initUltraPullToRefresh(R.id.ptr_announce_list, refreshListener, recyclerView);
        detailList = new ArrayList<CommissionDetailInfo>();
        adapter = new CommissionMonthlyAdapter(this, detailList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    /**
     * Sends whatever pageIndex currently holds, so callers set pageIndex first; the result arrives
     * later on responseHandler. If the intent has no commission id extra, getStringExtra returns
     * null and null is sent.
     */
    final void loadData (boolean showProgress)
    {
        String calcId = getIntent().getStringExtra("COMMINSSION_ID_TAG");
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mAsyncHttpClient.sendRequest(this,
            new FindCommissionDetailListRequest(calcId, userId, "定期宝", pageIndex, pageSize),
            CommissionDetailResponse.class,
            responseHandler, showProgress
        );
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so these objects
     * already exist when initViews and loadData pass them on.
     */
    private ActivityHandler responseHandler = new CommissionDingQiDetailHandler(
        this, this);

    private PtrRefreshCallback refreshListener = new CommissionDingQiRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new CommissionDingQiScrollListener(this);
}
