/*
 * Activity showing the repayment records of one dingqi investment, whose id comes from an intent
 * extra. It builds a RecyclerView over the records list and wires pull-to-refresh through
 * DingQiInvestRecoderRefreshListener. It sends the records request when it is created. Responses
 * go to DingQiRecoderHandler, which is given this activity and so can reach the package-private
 * records, adapter, page, loading and hasMore fields.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.RecordAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.QueryDingQiInvestListRequest;
import com.symelix.app.slb.net.response.DingQiRecoderResponse;
import com.symelix.app.slb.net.response.DingQiRecoderResponse.DingQiRecoderInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投资 定期投资 回款记录
 */

public class DingQiInvestRecoderActivity extends BaseTitleBarActivity {
    RecordAdapter adapter;
    List<DingQiRecoderInfo> records;

    PtrFrameLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    int page = 0;
    boolean loading = false;
    boolean hasMore = true;

    private PtrRefreshCallback refreshListener = new DingQiInvestRecoderRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recoder_dingqi);

        // initData must run before initView, because initView attaches the adapter that initData
        // creates.
        initData();
        initView();

        //回款记录列表
        loadRecords(true);
    }


    //初始化数据
    private void initData() {
        records = new ArrayList<DingQiRecoderInfo>();
        adapter = new RecordAdapter(this, records);
    }

    //初始化布局
    private void initView() {
        showLeftButton();
        setTitle(R.string.invest_record);
        setTitleBarBgColor(getResources().getColor(R.color.white));
        showLeftButtonWithImageAndListener(R.mipmap.account_back_icon, mFinshOnclickListener);
        mTextViewTitle.setTextColor(getResources().getColor(R.color.text_color));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_record_dingqi);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //下拉刷新
        initUltraPullToRefresh(R.id.rv_dingqiRecord_refresh, refreshListener, recyclerView);
        recyclerView.setAdapter(adapter);
    }



    /**
     * The request carries only the investment id and no page or offset, so each call asks for the
     * same record list. showImageProgress is passed straight on to the client's sendRequest.
     */
    final void loadRecords(boolean showImageProgress) {
        // A missing extra yields null, which is passed to the request as it is.
        String investId = getIntent().getStringExtra("MY_INVEST_HUOQI_DETAIL_INEST_ID");
        QueryDingQiInvestListRequest request = new QueryDingQiInvestListRequest(investId);
        mAsyncHttpClient.sendRequest(this, request, DingQiRecoderResponse.class, new DingQiRecoderHandler(this), showImageProgress);
    }
}
