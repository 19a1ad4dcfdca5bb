/*
 * Screen listing the renewal details of one rongzu investment, taken from the
 * RONGZU_CONTINUED_DATA extra. It sets up a RecyclerView inside a pull-to-refresh layout wired to
 * DetailsRefreshListener. It then requests the detail list by the product's investDetailId and id.
 * InvestDetailsHandler is given this activity and so can reach its package-private views. onRetry
 * hides the inherited empty view and reloads with the progress flag false.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.MyPtrFrameLayout;
import com.symelix.app.slb.net.request.KeepInvestDetailListRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.QueryKeepInvestDetailListResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RongzuContinuedInvestmentDetailsActivity extends BaseNoNetOrDataActivity {
    private InvestRongzuResponse.RongzuProdect product;
    MyPtrFrameLayout refreshLayout;
    RecyclerView recyclerView;
    RelativeLayout emptyLayout2;
    TextView totalAmountView, earningsView;
    PtrFrameLayout pullLayout;
    /**
     * Built at construction, so it already exists when initView passes it to
     * initUltraPullToRefresh.
     */
    private PtrRefreshCallback refreshListener = new DetailsRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest_rongzu_continued_details);
        // Read before initView and loadDetails, which uses its ids, so the extra must be present.
        product = (InvestRongzuResponse.RongzuProdect) getIntent().getSerializableExtra("RONGZU_CONTINUED_DATA");
        initView();
        loadDetails(true);
    }

    private void initView() {
        showLeftButton();
        setTitle(R.string.continue_investment_details);

        refreshLayout = (MyPtrFrameLayout) findViewById(R.id.in_pull_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_continue_recycler);
        emptyLayout2 = (RelativeLayout) findViewById(R.id.txt_continued_details_empty);
        totalAmountView = (TextView) findViewById(R.id.txt_continue_total_amount);
        earningsView = (TextView) findViewById(R.id.txt_continue_total_earnings);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        initUltraPullToRefresh(R.id.in_pull_layout, refreshListener, recyclerView);
        // Applied after initUltraPullToRefresh, on the same in_pull_layout view that refreshLayout
        // references.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.notice_header_bg));

    }

    private void loadDetails(boolean showImageProgress) {
        String preInvestId = product.getInvestDetailId();
        String productId = product.getId();
        KeepInvestDetailListRequest request = new KeepInvestDetailListRequest(preInvestId, productId);
        // Unlike the other requests here, this one uses sendRequestWithOption and passes an extra
        // true flag after showImageProgress.
        mAsyncHttpClient.sendRequestWithOption(this, request, QueryKeepInvestDetailListResponse.class, new InvestDetailsHandler(this), showImageProgress, true);
    }

    @Override
    protected void onRetry() {
        emptyLayout.setVisibility(View.GONE);
        loadDetails(false);
    }
}
