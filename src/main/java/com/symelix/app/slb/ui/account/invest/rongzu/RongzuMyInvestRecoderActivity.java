/*
 * Shows the purchase records of one investment, whose id arrives as RONGZU_MY_INVEST_RECODER from
 * RongzuMyInvestDetailsActivity. onCreate builds the list and adapter, wires up the RecyclerView
 * with pull-to-refresh and scrolling, and then asks for the first page with a progress dialog.
 * loadRecords builds each request from the intent, the logged-in user and the current pageIndex,
 * and hands the response to InvestRecordHandler.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.JoinRecordAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.ProjectInvestListRequest;
import com.symelix.app.slb.net.response.RongzuBaoJoinRecoderResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RongzuMyInvestRecoderActivity extends BaseTitleBarActivity {
    JoinRecordAdapter adapter;
    /**
     * Shared with JoinRecordAdapter, so initData creates it together with the adapter before
     * initView attaches the adapter.
     */
    List<RongzuBaoJoinRecoderResponse.RongzuBaoJoinRecoderInfo> recordList;
    LinearLayoutManager layoutManager;
    PtrFrameLayout ptrLayout;
    int pageIndex = 0;
    int totalCount = 0;
    int pageSize = 25;
    boolean loading = false;
    boolean firstPage = true;
    /**
     * Both listeners are created at construction time with this activity and attached in initView.
     */
    private PtrRefreshCallback refreshListener = new InvestRecordRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new InvestRecordScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_recorder);
        initData();
        // initData must run first, because initView calls setAdapter with the adapter that
        // initData creates.
        initView();
        loadRecords(true);
    }

    private void initData() {
        recordList = new ArrayList<RongzuBaoJoinRecoderResponse.RongzuBaoJoinRecoderInfo>();
        adapter = new JoinRecordAdapter(this,recordList);
    }

    private void initView() {
        showLeftButton();
        setTitle(R.string.rongzu_my_invest_jion_record_tag);
        setTitleBarBgColor(getResources().getColor(R.color.colorContentBg));
        showLeftButtonWithImageAndListener(R.drawable.back, mFinshOnclickListener);
        mTextViewTitle.setTextColor(getResources().getColor(R.color.colorContent));

        RecyclerView listView = (RecyclerView) findViewById(R.id.listView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        initUltraPullToRefresh(R.id.loading_layout,refreshListener,listView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
    }

    final void loadRecords(boolean showProgress) {
        String projectId = getIntent().getStringExtra("RONGZU_MY_INVEST_RECODER");
        // Requires a logged-in user. The project id and user id are read again on every request.
        String custId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // pageIndex is passed as it is, unlike RongzuLookContractActivity, which turns its index
        // into a record offset.
        ProjectInvestListRequest request = new ProjectInvestListRequest(custId,projectId,pageIndex,pageSize);
        mAsyncHttpClient.sendRequest(this, request, RongzuBaoJoinRecoderResponse.class,new InvestRecordHandler(this),showProgress);
    }
}
