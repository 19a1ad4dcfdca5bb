/*
 * Shows a paged, pull-to-refresh list of commission detail records for the "活期宝" product, for the
 * commission id passed in the launching intent, with the rows drawn by CommissionDetailAdapter.
 * After the list is built in onCreate, page 0 is requested. The package's HuoQi handler and
 * listener classes drive paging through the package-private fields: a refresh replaces the rows
 * once its response arrives, and scrolling to the bottom appends the next page.
 */
package com.symelix.app.slb.ui.account.action.gold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommissionDetailAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.FindCommissionDetailListRequest;
import com.symelix.app.slb.net.response.CommissionDetailResponse;
import com.symelix.app.slb.net.response.CommissionDetailResponse.CommissionDetailInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class CommissionHuoQiDetailActivity extends BaseTitleBarActivity {

    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    CommissionDetailAdapter adapter;
    /**
     * Null until a pull-to-refresh supplies it; the handler checks it before ending the animation.
     */
    PtrFrameLayout refreshLayout;
    ArrayList<CommissionDetailInfo> detailList;

    /**
     * True at startup so the first response sets totalPages and clears detailList, just as a
     * refresh response does.
     */
    boolean isRefreshing = true;
    int pageIndex = 0;
    int pageSize = 25;
    int totalPages = 0;

    /**
     * Raised by the scroll listener for each page request and lowered by the handler on every
     * response, which blocks overlapping page loads.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_huoqi_detail);
        initViews();
        // initViews has to run first, because the handler writes into detailList and adapter,
        // which it creates.
        loadData(true);
    }

    private void initViews ()
    {
        setTitle(R.string.commission_detail_title);
        showLeftButton();
        recyclerView = (RecyclerView) findViewById(R.id.rv_huoqi_detail);
        initUltraPullToRefresh(R.id.ptr_huoqi_detail, refreshListener, recyclerView);
        detailList = new ArrayList<CommissionDetailInfo>();
        adapter = new CommissionDetailAdapter(this, detailList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    /**
     * Uses the current pageIndex, so callers set it before calling; the reply is delivered to
     * responseHandler. A missing commission id extra is sent as null.
     */
    final void loadData (boolean showProgress)
    {
        String calcId = getIntent().getStringExtra("COMMINSSION_ID_TAG");
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        mAsyncHttpClient.sendRequest(this,
                new FindCommissionDetailListRequest(calcId, userId, "活期宝", pageIndex, pageSize),
                CommissionDetailResponse.class,
                responseHandler, showProgress
        );
    }

    /**
     * Built during construction, before onCreate runs, so initViews and loadData already have
     * them.
     */
    private ActivityHandler responseHandler = new CommissionHuoQiDetailHandler(
            this, this);

    private PtrRefreshCallback refreshListener = new CommissionHuoQiDetailRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new CommissionHuoQiDetailScrollListener(this);
}
