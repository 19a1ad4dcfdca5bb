/*
 * Shows the project direct-investment loan list to a logged-in user, paging it in from the server
 * 25 rows at a time. On each resume or retry with no stored user, it shows a login hint with a
 * clickable 登录. Otherwise it resets to page 0 and requests again. Its scroll and refresh listeners
 * and response handler read and write pageIndex, totalCount, loadingMore and refreshLayout
 * directly through package access. Each request sends the loan type as project id and the offset
 * pageIndex*pageSize.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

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
import com.symelix.app.slb.adapter.LoanPageAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ThirdProjectLoanPageRequest;
import com.symelix.app.slb.net.response.QueryThirdProjectLoanPageResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 融资宝详情界面(项目直投)
 *
 */
public class RongzuProjectDirectDetailedFragment extends BaseNoNetOrDataFragment {

    /**
     * 线性布局管理器
     */
    LinearLayoutManager layoutManager;
    /**
     * 项目列表集合
     */
    protected ArrayList<QueryThirdProjectLoanPageResponse.QueryThirdProjectLoanPage> projects;
    /**
     * 项目适配器
     */
    protected LoanPageAdapter projectAdapter;

    /**
     * 未登录时显示的提示视图
     */
    protected LinearLayout emptyView;

    /**
     * The hosting activity, cast in initData. Its HTTP client sends every page request.
     */
    private BaseTitleBarActivity titleBar;
    private RongzuProjectDirectResponseHandler responseHandler;

    /**
     * Built at field initialisation, so both listeners exist before initViews registers them.
     */
    private PtrRefreshCallback refreshListener = new RongzuProjectDirectRefreshListener(this);
    private RecyclerView.OnScrollListener scrollListener = new RongzuProjectDirectScrollListener(this);
    
    /**
     * Zero-based page number. For example, page 2 starts at row 50.
     */
    int pageIndex = 0;
    int pageSize = 25;// 一次加载的条数
    /**
     * Set from each response. The scroll listener stops paging once (pageIndex+1)*pageSize is no
     * longer below it.
     */
    int totalCount = 0;// 结果总条数
    boolean loadingMore = false;// 是否正在请求更多数据

    /**
     * 下拉刷新视图
     */
    PtrFrameLayout refreshLayout;

    /**
     * 借款类型
     */
    private String loanType;

    /**
     * Read by requestProjectList on every request, so a new value applies from the next page
     * loaded.
     */
    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    protected String getLoanType() {
        return loanType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rongzu_microcredit_details, container, false);
        // Runs first because initViews builds the adapter on projects, and the handler must exist
        // before any request.
        initData();
        initNoNetOrDataViews(view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        emptyView = (LinearLayout) view.findViewById(R.id.rl_login_hint);
        TextView hintText = (TextView) view.findViewById(R.id.tv_login_hint);
        hintText.setText(createAgreementText());
        hintText.setMovementMethod(LinkMovementMethod.getInstance());
        // retryLayout is used after initNoNetOrDataViews has run above.
        retryLayout.setOnClickListener(null);

        projectAdapter = new LoanPageAdapter(getActivity(), projects);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(projectAdapter);
        recyclerView.setOnScrollListener(scrollListener);

        initUltraPullToRefresh(R.id.render_ptr_frame, refreshListener, recyclerView, view);
    }

    private void initData() {
        titleBar = (BaseTitleBarActivity) getActivity();
        responseHandler = new RongzuProjectDirectResponseHandler(titleBar, this);
        projects = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRetry();
    }

    @Override
    public void onRetry() {
        // With no stored user, only the hint view is shown and no request is sent.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // Paging state and rows are reset before requesting, because the response handler only
            // appends.
            loadingMore = false;
            pageIndex = 0;
            projects.clear();
            projectAdapter.notifyDataSetChanged();
            prepareLoad();
        }
    }

    final void prepareLoad(){
        // Hidden before each request. The handler shows it again when the total is 0.
        emptyLayout.setVisibility(View.GONE);

        requestProjectList();
    }

    public void requestProjectList() {
        String projectId = StringUtil.safeString(getLoanType());
        // The offset is pageIndex*pageSize. Page 0 asks for rows 0 to 24, page 1 for rows 25 to
        // 49.
        ThirdProjectLoanPageRequest request = new ThirdProjectLoanPageRequest(projectId, pageIndex * pageSize, pageSize);
        titleBar.mAsyncHttpClient.sendRequest(titleBar, request, QueryThirdProjectLoanPageResponse.class, responseHandler, false, true);
    }

    protected SpannableString createAgreementText() {
        RongzuProjectDirectLoginClickListener clickListener = new RongzuProjectDirectLoginClickListener(this);
        String agreementStr = getString(R.string.buy_shanlinbao_activity_need_login);
        SpannableString spannableString = new SpannableString(agreementStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_red));
        // 让提示文字中的“登录”两个字可点击并着色
        int indexLogin = agreementStr.indexOf("登录");
        // The string resource must contain 登录. Otherwise indexOf returns -1, and setSpan rejects a
        // span starting at -1.
        spannableString.setSpan(new ClickableLoginSpan(clickListener), indexLogin, indexLogin + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, indexLogin, indexLogin + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
