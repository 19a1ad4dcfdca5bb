/*
 * Shows the investment product list grouped into pinned sections by product type. Every onResume
 * requests the product list for the current user, and InvestmentProductHandler fills products,
 * productTypes and typeIndexes and notifies productAdapter, which is built on all three.
 * Pull-to-refresh repeats the request through InvestmentRefreshListener, and retry from the
 * no-network view does the same with show set to true. When the adapter reports a section, the top
 * banner gets a click listener for that section's title.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ProductListAdapter;
import com.symelix.app.slb.adapter.SectionListener;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.MyPtrFrameLayout;
import com.symelix.app.slb.common.ui.view.PinnedHeaderListView;
import com.symelix.app.slb.libs.util.DeviceUtil;
import com.symelix.app.slb.libs.util.PlatformUtil;
import com.symelix.app.slb.net.request.InvestListRequest2;
import com.symelix.app.slb.net.response.QueryIndexProductResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资产品列表页面
 */
public class InvestmentFragment extends BaseNoNetOrDataFragment implements SectionListener {
    /**
     * 顶部区域的容器
     */
    private LinearLayout bannerLayout;
    /**
     * 产品列表的adapter
     */
    ProductListAdapter productAdapter;
    /**
     * 产品集合
     */
    List<QueryIndexProductResponse.QueryIndexProduct> products = new ArrayList<QueryIndexProductResponse.QueryIndexProduct>();
    /**
     * 产品类型
     */
    List<String> productTypes = new ArrayList<String>();
    /**
     * 每种类型在products中首次出现的位置
     */
    List<Integer> typeIndexes = new ArrayList<Integer>();
    /**
     * 下拉刷新的监听handler
     */
    private PtrRefreshCallback refreshHandler = new InvestmentRefreshListener(this);
    /**
     * 下拉刷新的布局对象
     */
    PtrFrameLayout refreshLayout;
    /**
     * Kept so the list can stay hidden until products arrive; InvestmentProductHandler makes it
     * visible after a non-empty reply.
     */
    MyPtrFrameLayout myRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment, container, false);
        initViews(view);
        initNoNetOrDataViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests on each resume; show is true only while no products are loaded, so later
        // reloads pass false.
        loadProducts(products.size() < 1);
    }

    private void initViews(View view) {
        initTitles(view);
        setTitle(R.string.title_fragment_invest);
        hideRightButton();
        hideLeftButton();
        hideMessageShowView();
        mRlViewTitile.setBackgroundResource(R.color.base_blue);
        bannerLayout = (LinearLayout) view.findViewById(R.id.layout_investment_top_banner);
        view.findViewById(R.id.layout_investment_top_extra).setVisibility(View.GONE);
        mTextViewTitle.setTextColor(ShanlinBaoApplication.getInstance().getResources().getColor
                (R.color.main_font_white_color));
        PinnedHeaderListView listView = (PinnedHeaderListView) view.findViewById(R.id.listview_investment_product);
        initUltraPullToRefresh(R.id.listview_investment_product_refresh, refreshHandler, listView, view);
        myRefreshLayout = (MyPtrFrameLayout) view.findViewById(R.id.listview_investment_product_refresh);
        myRefreshLayout.setBackgroundColor(getResources().getColor(R.color.listview_default_background));
        productAdapter = new ProductListAdapter(getActivity(), this, products, productTypes, typeIndexes);
        listView.setAdapter(productAdapter);
        listView.setOnScrollListener(productAdapter);
        listView.setPinnedHeaderView(getActivity().getLayoutInflater().inflate(
                R.layout.view_section_layout, listView, false));
        int themeColor = getActivity().getResources().getColor(R.color.base_bg);
        bannerLayout.setBackgroundColor(themeColor);
        view.findViewById(R.id.layout_investment_top_item).setBackgroundColor(themeColor);
        view.findViewById(R.id.layout_investment_top_item_two).setBackgroundColor(themeColor);
        // The list stays hidden until InvestmentProductHandler receives a non-empty reply.
        if (products.size() < 1) {
            myRefreshLayout.setVisibility(View.GONE);
        }
        // On KitKat and later the status-bar spacer view is given the device's status bar height.
        if (PlatformUtil.isKitKatOrLater()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.getStatusBarHeight(getActivity()));
            view.findViewById(R.id.layout_status_bar).setLayoutParams(layoutParams);
        }
    }

    void loadProducts(boolean show) {
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        // A signed-out user still gets a request, sent with an empty user id.
        String userId = "";
        if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
            userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        }
        InvestListRequest2 request = new InvestListRequest2(userId);
        // A new handler is made per request; it holds the activity weakly and this fragment
        // directly.
        activity.mAsyncHttpClient.sendRequest(activity, request, QueryIndexProductResponse.class,
                new InvestmentProductHandler(activity, this), show, true);
    }

    @Override
    protected void onRetry() {
        // emptyLayout comes from the base class; it is hidden before the retry so the handler can
        // show it again if the retry fails with no products loaded.
        emptyLayout.setVisibility(View.GONE);
        loadProducts(true);
    }


    @Override
    public void onSectionSelected(String title) {
        // Each call replaces the banner's previous listener, so the banner follows the most
        // recently reported section title.
        this.bannerLayout.setOnClickListener(new InvestmentClickListener(this, title));
    }
}
