/*
 * Recommended-prize screen: a paged prize list under pull-to-refresh, plus a share button.
 * onCreate sets the layout, finds the views, builds an empty response and adapter, then requests
 * the current page. RecommendedPrizeHandler receives the result, and the scroll and refresh
 * listeners are helpers constructed with this activity.
 */
package com.symelix.app.slb.ui.account.action;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.PrizeListAdapter;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.entity.RecommendedPrizeInfo;
import com.symelix.app.slb.net.request.RecommendListRequest;
import com.symelix.app.slb.net.response.RecommendedPrizeResponse;
import com.symelix.app.slb.net.response.RecommendedPrizeResponse.RecommendedPrize;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐有奖活动.
 *
 */
public class RecommendedPrizeActivity extends BaseActionActivity {

    RecommendedPrizeResponse response;
    private RecyclerView recyclerView;
    PrizeListAdapter adapter;
    List<RecommendedPrize> prizeList;
    LinearLayoutManager layoutManager;
    boolean loading;
        PtrFrameLayout refreshView;
    int pageIndex = 0;
    int pageCount = 0;
    int pageSize = 25;
    boolean hasMore = false;

    private RecommendedPrizeHandler prizeHandler = new RecommendedPrizeHandler(this);
    private View.OnClickListener shareClickListener = new RecommendedPrizeShareClickListener(this);
    private RecyclerView.OnScrollListener scrollListener = new RecommendedPrizeScrollListener(this);
    private PtrRefreshCallback refreshListener = new RecommendedPrizeRefreshListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set here rather than in initViews, and it must come first because initViews and initList
        // look up views in it.
        setContentView(R.layout.activity_recommended_prize);

        initViews();
        initList();
        loadPrizes(true);
    }

    private void initViews() {

        showLeftButton();
        setTitle(R.string.title_recommended_prize);

        recyclerView = (RecyclerView) findViewById(R.id.rv_recommended_prize);

        initUltraPullToRefresh(R.id.ptr_recommended_prize, refreshListener, recyclerView);
        // The background colour is applied to the refresh layout after initUltraPullToRefresh has
        // set it up.
        findViewById(R.id.ptr_recommended_prize).setBackgroundColor(getResources().getColor(R.color.gray_prize));

        Button btn = (Button) findViewById(R.id.btn_prize_share);

        btn.setOnClickListener(shareClickListener);
    }

    private void initList() {
        response = new RecommendedPrizeResponse();
        // Starts with a zero experience amount and zero total records, so the adapter has values
        // to show before any response arrives.
        response.setExpAmount(BigDecimal.ZERO);
        // Must be true before getPopWindowList builds the share menu, because that method reads
        // it.
        mIsShowQr = true;   //分享类型
        prizeList = new ArrayList<>();
        RecommendedPrizeInfo prizeInfo = new RecommendedPrizeInfo();
        // The same prizeList instance is given to prizeInfo here and to the adapter below.
        prizeInfo.setData(prizeList);
        prizeInfo.setiTotalDisplayRecords(0);
        response.setResList(prizeInfo);
        adapter = new PrizeListAdapter(this, response, prizeList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
    }

    final void loadPrizes(boolean showLoadingDialog) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // Unlike the experience-gold screen, pageIndex is sent as-is, not as an offset. For
        // example, page 2 goes as "2" with size "25", and the user must be logged in.
        RecommendListRequest delegate = new RecommendListRequest(userId, String.valueOf(pageIndex), String.valueOf(pageSize));
        // Uses the overload without the extra trailing flag; the result goes to prizeHandler.
        mAsyncHttpClient.sendRequest(this, delegate, RecommendedPrizeResponse.class, prizeHandler, showLoadingDialog);
    }
}
