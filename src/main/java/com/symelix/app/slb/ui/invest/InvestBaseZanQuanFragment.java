/*
 * Base fragment for a paged bond list filtered by a product code that subclasses supply.
 * onCreateView builds the data and the reply handler first, then the views, so the adapter is
 * created on a ready list. onResume shows a login prompt when no user is signed in and otherwise
 * fetches the first page only while the list is empty. loadData sends the product code, user id,
 * offset and pageSize, and InvestBaseZanQuanHandler receives the reply; the refresh and scroll
 * listeners work through the package fields.
 */
package com.symelix.app.slb.ui.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.BondListAdapter;
import com.symelix.app.slb.common.ui.base.BaseFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.net.request.LoanListRequest;
import com.symelix.app.slb.net.response.BondHuoqiBaoResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 账券投资类
 */
public abstract class InvestBaseZanQuanFragment extends BaseFragment {
    BondListAdapter adapter;
    /**
     * 请求网络回调函数
     */
    private InvestBaseZanQuanHandler loadCallback;
    /**
     * 未登录时显示的提示布局
     */
    private LinearLayout emptyLayout;
    /**
     * 下拉刷新
     */
    private PtrRefreshCallback refreshHandler = new InvestBaseZanQuanRefreshListener(this);
    /**
     * 列表滑动到底部自动加载更多
     */
    private RecyclerView.OnScrollListener scrollListener = new InvestBaseZanQuanScrollListener(this);
    /**
     * 页面共用的activity
     */
    private BaseTitleBarActivity activity;
    /**
     * 列表偏移量
     */
    int offset = 0;
    /**
     * 每页数量
     */
    int pageSize = 25;
    boolean isLoading = false;
    int pageNumber = 0;
    boolean hasMore;
    /**
     * Set by the refresh listener; stays null until the first pull.
     */
    PtrFrameLayout refreshLayout;
    /**
     * 债券列表
     */
    ArrayList<BondHuoqiBaoResponse.BondListData> bondList;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bond_list, container, false);
        // Must run before initViews, because the adapter is built on bondList, which initData
        // creates.
        initData();
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.bond_list);
        emptyLayout = (LinearLayout) view.findViewById(R.id.layout_data_empty);
        TextView emptyText = (TextView) view.findViewById(R.id.text_empty_message);
        emptyText.setText(createLoginHint());
        emptyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The adapter is given bondList itself, so rows appear by adding to that list and
        // notifying the adapter.
        adapter = new BondListAdapter(getActivity(), bondList);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.layout_bond_refresh, refreshHandler, recyclerView, view);
    }

    private void initData() {
        // The hosting activity must be a BaseTitleBarActivity; its HTTP client sends every request
        // made here.
        this.activity = (BaseTitleBarActivity) getActivity();
        this.loadCallback = new InvestBaseZanQuanHandler(activity, this);
        this.bondList = new ArrayList<BondHuoqiBaoResponse.BondListData>();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // Only an empty list triggers a load, so returning to the screen keeps the rows
            // already shown.
            if (bondList.size() < 1) {
                loadData();
            }
        }
    }

    final void loadData() {
        // Must only run while a user is signed in, since getUserInfo() is dereferenced without a
        // check; onResume ensures this before calling.
        String userEmployeeId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        // offset and pageSize are sent as strings; offset 0 asks for the first page.
        LoanListRequest request = new LoanListRequest(getProductCode(), userEmployeeId, String.valueOf(offset), String.valueOf(pageSize));
        activity.mAsyncHttpClient.sendRequest(activity, request, BondHuoqiBaoResponse.class,
                loadCallback, false, true);
    }

    /**
     * 与登录相关的ClickSpan
     *
     * @return 创建一个登陆界面的ClickableSpan
     */
    protected SpannableString createLoginHint() {
        InvestBaseZanQuanLoginClickListener listener = new InvestBaseZanQuanLoginClickListener(this);
        String context = getString(R.string.no_login_hint);
        SpannableString spannableString = new SpannableString(context);
        int blueColor = getResources().getColor(R.color.base_blue);
        // The no_login_hint text must contain 登录: the two characters from its index get the click
        // and blue spans, so in a hint such as 请先登录 they cover positions 2 to 4.
        int start = context.indexOf("登录");
        int end = start + 2;
        ClickableLoginSpan clickSpan = new ClickableLoginSpan(listener);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(blueColor);
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foreSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    abstract protected String getProductCode();
}
