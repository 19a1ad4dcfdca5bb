/*
 * Shows the repayment schedule of one investment, whose id arrives as RONGZU_REIMBURSEMEN_DETAIL
 * from RongzuMyInvestDetailsActivity. onCreate creates the list and adapter, sets up the
 * RecyclerView with scroll and pull-to-refresh listeners, and then loads the first page with a
 * progress dialog. loadReimbursements builds each request from the intent, the current user and
 * pageIndex, and passes the response to ReimbursementHandler.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ReimbursementAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.ProjectRepaymentListRequest;
import com.symelix.app.slb.net.response.RongzuReimbursementResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RongzuReimbursementDetailActivity extends BaseTitleBarActivity {
    List<RongzuReimbursementResponse.RongzuReimbursement> reimbursementList;
    ReimbursementAdapter adapter;
    LinearLayoutManager layoutManager;
    PtrFrameLayout ptrLayout;
    int pageIndex = 0;
    int totalCount = 0;
    int pageSize = 25;
    boolean loading = false;
    boolean firstPage = true;
    /**
     * Both listeners are built at construction time with this activity and attached in initView.
     */
    private PtrRefreshCallback refreshListener = new ReimbursementRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new ReimbursementScrollListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_detail);
        initData();
        // initData runs first, because initView sets the adapter that initData creates.
        initView();
        loadReimbursements(true);
    }

    private void initData() {
        reimbursementList = new ArrayList<RongzuReimbursementResponse.RongzuReimbursement>();
        // Set by RongzuMyInvestDetailsActivity when the award rate is positive. It defaults to
        // false when the extra is absent, and the adapter receives it.
        boolean hasAward = getIntent().getBooleanExtra("RONGZU_AWARD_YEAR_RAG",false);
        adapter = new ReimbursementAdapter(this,reimbursementList,hasAward);
    }

    private void initView() {
        showLeftButton();
        setTitle(R.string.reimbursement_detail);
        RecyclerView listView = (RecyclerView)findViewById(R.id.listView);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.loading_layout,refreshListener,listView);
    }

    final void loadReimbursements(boolean showProgress){
        // Read from the intent on each load. The user must be logged in for the customer id.
        String projectId = getIntent().getStringExtra("RONGZU_REIMBURSEMEN_DETAIL");
        String custId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // pageIndex and pageSize are passed separately, with no offset calculation.
        ProjectRepaymentListRequest request = new ProjectRepaymentListRequest(custId,projectId,pageIndex,pageSize);
        mAsyncHttpClient.sendRequest(this, request, RongzuReimbursementResponse.class, new ReimbursementHandler(this), showProgress);
    }
}
