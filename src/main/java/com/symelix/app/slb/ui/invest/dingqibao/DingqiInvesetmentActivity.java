/*
 * Lists term products in a vertical RecyclerView with pull-to-refresh. onCreate creates
 * productList and the filter view, builds the views around that list, then starts the first load.
 * ListResultHandler receives each response, RefreshListener handles pulls and
 * FilterDialogStateListener handles the filter view's state. The adapter holds the same
 * productList instance, so the adapter shows whatever is placed in that list.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.ProducteEntityAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;
import com.symelix.app.slb.common.ui.dialog.InvestmentFilterView;
import com.symelix.app.slb.entity.ProducteEntity;
import com.symelix.app.slb.net.request.InvestListRequest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class DingqiInvesetmentActivity extends BaseNoNetOrDataActivity {
    ArrayList<ProducteEntity> productList;
    ProducteEntityAdapter adapter;
    InvestmentFilterView filterDialog;
    PtrFrameLayout refreshLayout;

    View.OnClickListener titleRightClickListener = new ProductClickListener(this);
    private DialogStateListener filterListener = new FilterDialogStateListener(this);
    private PtrRefreshCallback refreshListener = new RefreshListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingqi_invesetment);

        // Must be created before initViews hands it to the adapter; in the other order the adapter
        // would get null.
        productList = new ArrayList<ProducteEntity>();
        filterDialog = new InvestmentFilterView(DingqiInvesetmentActivity.this);
        filterDialog.setInvestmentFilterDialogOnLister(filterListener);

        initViews();
        loadProducts(true);
    }

    private void initViews() {
        setTitle(R.string.invest_title);
        showLeftButton();

        // 设置中间带图片的
        showCenterTextWithImageAndListener(R.mipmap.product_select, titleRightClickListener);
        setTitleBarBgColor(getResources().getColor(R.color.color_red));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.color_white));
        showLeftButtonWithImageAndListener(R.mipmap.title_back, mFinshOnclickListener);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.item_reclerview_dingqi);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProducteEntityAdapter(this, productList);
        recyclerView.setAdapter(adapter);
        // The pull-to-refresh layout wraps the RecyclerView and reports pulls to refreshListener.
        initUltraPullToRefresh(R.id.investment_PtrFrameLayout, refreshListener, recyclerView);
        findViewById(R.id.investment_PtrFrameLayout).setBackgroundColor(getResources().getColor(R.color.color_bg));
    }

    final void loadProducts(boolean showDialog) {
        // showDialog is passed through to the HTTP send call; onCreate and onRetry both pass true.
        mAsyncHttpClient.send(this, new InvestListRequest(30, 0, "定期宝"), ProducteEntity.class, new ListResultHandler(this), showDialog, true);
    }

    @Override
    protected void onRetry() {
        // The empty layout is hidden before reloading, so the list area can show again once data
        // arrives.
        emptyLayout.setVisibility(View.GONE);
        loadProducts(true);
    }

}
