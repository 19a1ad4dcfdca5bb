/*
 * Lists the agreements of one Rongzu investment in a pull-to-refresh list that can be paged. The
 * project arrives as a serialized intent extra and feeds both AgreementListAdapter and every
 * request. contractList is the list the adapter displays. Responses are handed to ContractHandler,
 * and onRetry resets paging and clears the rows before asking again with a progress dialog.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.AgreementListAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.ProjectProtocolListRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.UyouProtocolListResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣租保投资项目的协议列表
 */
public class RongzuLookContractActivity extends BaseNoNetOrDataActivity {
    private InvestRongzuResponse.RongzuProdect project; // 荣租宝项目
    PtrFrameLayout ptrLayout;
    int pageIndex = 0;
    /**
     * Rows per request. loadContracts multiplies it by pageIndex to get the starting record
     * offset.
     */
    int pageSize = 25;
    int totalCount = 0;
    boolean loading = false;
    AgreementListAdapter adapter;
    List<UyouProtocolListResponse.UyouProtocolList> contractList = new ArrayList<UyouProtocolListResponse.UyouProtocolList>();
    LinearLayoutManager layoutManager;
    /**
     * Both listeners are built at construction time with this activity, so they already exist when
     * initView attaches them.
     */
    private PtrRefreshCallback refreshListener = new ContractRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new ContractScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_contract);
        initView();
        loadContracts(true);
    }

    private void initView() {
        showLeftButton();
        setTitle(R.string.rongzu_my_invest_all_contract_tag);
        // Read before the adapter is created, because AgreementListAdapter takes the project.
        // loadContracts also depends on it for the invest detail id.
        project = (InvestRongzuResponse.RongzuProdect)getIntent().getSerializableExtra("RONGZU_LOOK_CONTRACT_PROJECT");
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        retryLayout.setOnClickListener(null);
        adapter = new AgreementListAdapter(this,project,contractList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.loading_layout,refreshListener,listView);
        findViewById(R.id.loading_layout).setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
    }

    final void loadContracts(boolean showProgress){
        // Example: pageIndex 2 with pageSize 25 asks for 25 records starting at offset 50.
        ProjectProtocolListRequest request = new ProjectProtocolListRequest(project.getInvestDetailId(),pageIndex*pageSize,pageSize);
        mAsyncHttpClient.sendRequest(this, request, UyouProtocolListResponse.class, new ContractHandler(this), showProgress);
    }

    @Override
    protected void onRetry() {
        // Resets paging and drops the current rows so the retry starts again from the first offset
        // with nothing carried over.
        loading = false;
        pageIndex = 0;
        contractList.clear();
        loadContracts(true);
    }
}
