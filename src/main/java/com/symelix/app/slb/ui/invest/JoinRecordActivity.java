/*
 * Lists the user's join records for one product type, paged through a RecyclerView. The type comes
 * from intent extras, and loadRecords sends pageIndex and pageSize with that type and a protocol
 * id and order value read from the intent on each call. JoinRecordCallback,
 * JoinRecordRefreshListener and JoinRecordScrollListener share pageIndex, pageCount, isFirstLoad
 * and isLoadingMore to page forward, restart and roll back.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.JoinRecordsAdapter;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.net.request.JoinListRequest;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 投资记录页面
 */
public class JoinRecordActivity extends BaseTitleBarActivity {

    /**
     * 投资记录列表
     */
    private RecyclerView recyclerView;

    /**
     * 加入记录列表的adapter
     */
    JoinRecordsAdapter adapter;
    /**
     * 加入记录集合
     * 注意需要清空  因为：Adapter通过持有 mList的引用来改变view
     */
    ArrayList<JoinRecordsInfo> records;
    LinearLayoutManager layoutManager;
    /**
     * 是否第一次加载
     */
    boolean isFirstLoad = true;
    /**
     * Page number sent with the request; starts at 0, grows by one per scroll load and is reset to
     * 0 by refresh.
     */
    int pageIndex = 0;
    int pageSize = 25;
    /**
     * Set by JoinRecordCallback on a first load; the scroll listener stops once pageIndex reaches
     * it.
     */
    int pageCount = 0;
    /**
     * True while a scroll-triggered page is in flight; the callback clears it on every reply.
     */
    boolean isLoadingMore = false;
    PtrFrameLayout refreshLayout;
    /**
     * 网络请求的回调函数
     */
    private ActivityHandler responseCallback = new JoinRecordCallback(this, this);
    /**
     * 下拉刷新的回调函数
     */
    private PtrRefreshCallback refreshHandler = new JoinRecordRefreshListener(this);
    /**
     * recyclerView的滑动监听函数
     */
    private RecyclerView.OnScrollListener scrollListener = new JoinRecordScrollListener(this);
    private String recordType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because initData attaches the layout manager and adapter to the
        // recyclerView that initViews finds.
        initViews();
        initData();
        // The first load passes show as true; refresh and scroll loads pass false.
        loadRecords(true);
    }

    private void initViews() {
        setContentView(R.layout.activity_join_rcords);
        setTitle(R.string.title_activity_invest_record);
        showLeftButton();
        recyclerView = (RecyclerView) findViewById(R.id.records_content_list);
        initUltraPullToRefresh(R.id.records_refresh, refreshHandler, recyclerView);
    }

    private void initData() {
        //根据入口确定产品类型
        if (getIntent().hasExtra("huoqibao")) {
            recordType = "活期宝";
        } else if (getIntent().hasExtra("tiyanbao")) {
            recordType = "体验宝";
        } else
            recordType = "定期宝";

        records = new ArrayList<JoinRecordsInfo>();
        adapter = new JoinRecordsAdapter(this, records, recordType);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    final void loadRecords(boolean show) {
        // The extra keys must match exactly as spelled here; a missing extra yields null.
        String protocolID = getIntent().getStringExtra("JOION_RECORD_PROTECD_ID_TAG");
        String orderBy = getIntent().getStringExtra("JSOIN_RECORD_TRADNAME");
        mAsyncHttpClient.sendRequest(this, new JoinListRequest(pageIndex, pageSize, recordType, protocolID, orderBy),
                JoinRecordsResponse.class, responseCallback, show, true);
    }

}
