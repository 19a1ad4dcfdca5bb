/*
 * Lists 融租宝 products in a pull-to-refresh RecyclerView that pages through server results and can
 * be narrowed by a repayment-way filter. onCreate builds the two filter views and wires their
 * listeners, initViews sets up the title bar and the list, and onResume calls reloadData, which
 * resets paging before loadData sends a ProjectListRequest. The refresh, scroll, click, filter and
 * response listeners are separate classes, each handed this activity, so they share its
 * package-visible fields: products, the paging counters, loading and filterText. The term name and
 * term unit come from the starting Intent's extras on every request.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.RongzuListAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonFilterView;
import com.symelix.app.slb.common.ui.dialog.DialogStateListener;
import com.symelix.app.slb.common.ui.dialog.InvestmentFilterView;
import com.symelix.app.slb.common.ui.dialog.OnFilterSelectListener;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ProjectListRequest;
import com.symelix.app.slb.net.response.InvestRongzuResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * <p>
 * 融租宝列表
 * </p>
 */
public class RongzuInvestmentActivity extends BaseNoNetOrDataActivity {

    PtrFrameLayout ptrFrame;

    LinearLayoutManager layoutManager;
    RongzuListAdapter productAdapter;
    /**
     * The adapter is built on this same list object, so rows must be added or removed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    ArrayList<InvestRongzuResponse.RongzuProdect> products = new ArrayList<InvestRongzuResponse.RongzuProdect>();


    boolean loading = false;
    /**
     * pageIndex times pageSize is the row offset sent to the server: page 0 asks for rows 0 to 9,
     * page 2 starts at row 20. reloadData sets resultCount and pageIndex back to 0 together.
     */
    int pageIndex = 0, pageSize = 10, resultCount = 0;

    InvestmentFilterView investmentFilterDialog;
    CommonFilterView commonFilterDialog;

    /**
     * Repayment way sent with each request; onCreate sets it to 全部 (all) before any filter
     * listener can change it.
     */
    String filterText = "";

    // 下拉刷新回调
    private PtrRefreshCallback refreshHandler = new RongzuInvestmentRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new RongzuInvestmentScrollListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rongzu_investment_list);

        filterText = "全部";
        investmentFilterDialog = new InvestmentFilterView(this);
        investmentFilterDialog.setInvestmentFilterDialogOnLister(investmentFilterListener);
        // The common filter's choices come from a string array resource, not from the server.
        commonFilterDialog = new CommonFilterView(this, getResources().getStringArray(R.array.ryb_project_filter_type));
        commonFilterDialog.setmCommonFilterDialogOnListner(commonFilterListener);

        initViews();
    }

    private void initViews() {
        setTitle(R.string.rongzubao);
        showLeftButton();
        setTitleBarBgColor(getResources().getColor(R.color.oa_misc_color));
        mTextViewTitle.setTextColor(getResources().getColor(R.color.white));
        showCenterTextWithImageAndListener(R.drawable.ryb_uyoubao, centerClickListener);

        showRightButtonWithTextAndListener(R.string.filter_all, rightClickListener);
        showLeftButtonWithImageAndListener(R.drawable.back_normal, mFinshOnclickListener);

        RecyclerView list = (RecyclerView) findViewById(R.id.rylv_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        productAdapter = new RongzuListAdapter(this, products);
        list.setAdapter(productAdapter);

        initUltraPullToRefresh(R.id.rylv_scroll, refreshHandler, list);
        list.setOnScrollListener(scrollListener);
        
        findViewById(R.id.rylv_scroll).setBackgroundColor(getResources().getColor(R.color.bg_text_identical));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // True when products already holds rows, so a return visit reloads with loading false,
        // while an empty list, as on first open, passes true.
        boolean isEnpty = products.size() > 0;
        reloadData(!isEnpty);
    }

    /**
     * The loading parameter hides the field of the same name and is handed only to sendRequest;
     * the field itself is not touched here.
     */
    final void loadData(boolean loading) {
        String repaymentWay = this.filterText;
        String year =StringUtil.nullToEmpty(getIntent().getStringExtra("PRODUCTTREM_NAME"));
        //期数类型的单位
        String period = StringUtil.nullToEmpty(getIntent().getStringExtra("PRODUCT_TERMU_UNIT"));
        //按月付息到期还本需转换为带逗号的名称
        if("按月付息到期还本".equals(repaymentWay)) {
            repaymentWay = "按月付息，到期还本";
        }

        // A guest with no user info sends an empty customer id instead of dereferencing null.
        String custId = ShanlinBaoApplication.getInstance().getUserInfo() != null ? ShanlinBaoApplication.getInstance().getUserInfo().getId() : "";
        this.mAsyncHttpClient.sendRequest(this, new ProjectListRequest(custId, pageIndex * pageSize, pageSize, repaymentWay,year,period), InvestRongzuResponse.class,
                new RongzuInvestmentResponseHandler(this), loading, true);
    }

    /**
     * Resets the offset to 0 and the field flag before the request, so the answer is treated as
     * the first page; products is not cleared here.
     */
    private void reloadData(boolean loading) {
        resultCount = 0;
        pageIndex = 0;
        this.loading = false;
        loadData(loading);
    }

    @Override
    protected void onRetry() {
        // The empty view is hidden before the reload so it does not stay over the list while new
        // data loads.
        emptyLayout.setVisibility(View.GONE);
        reloadData(true);
    }

    /**
     * Listeners are field initializers given this activity, so they exist before onCreate wires
     * them to the views.
     */
    private View.OnClickListener rightClickListener = new InvestButtonClickListener(this);

    View.OnClickListener centerClickListener = new UyoubaoClickListener(this);

    private OnFilterSelectListener commonFilterListener = new RongzuInvestmentInputListener(this);
    private DialogStateListener investmentFilterListener = new RongzuInvestmentDialogStateListener(this);
    

}
