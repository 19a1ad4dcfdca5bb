/*
 * Shows the loan details of one 融租宝 project as a paged RecyclerView with pull-to-refresh and
 * scroll-driven loading, and shows a login hint to guests instead. The project id comes from
 * setProductId and is read on each request, falling back to an empty string. onCreateView must run
 * initData before initViews, since the adapter wraps the loans list that initData creates.
 * onResume calls onRetry, which clears the list and asks for page zero when a user is logged in.
 * The response handler, refresh, scroll and login-click listeners are separate classes given this
 * fragment and share its package-visible paging fields.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ProjectLoanAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ProjectLoanPageRequest;
import com.symelix.app.slb.net.response.QueryProjectLoanPageResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * <p>
 * 融租宝详情页，借款明细fragment
 * </p>
 */
public class RongzuMicroCreditDetailedFragment extends BaseNoNetOrDataFragment {

    private BaseTitleBarActivity host;
    PtrFrameLayout refreshLayout;

    protected LinearLayout loginHintLayout;

    LinearLayoutManager layoutManager;
    protected ProjectLoanAdapter loanAdapter;

    private RongzuMicroCreditResponseHandler responseListener;

    // 已加载的信息条数
    int pageIndex = 0, pageSize = 25, loadedCount = 0;
    boolean loading = false;
    protected ArrayList<QueryProjectLoanPageResponse.RongzuProjectLoan> loans;

    // 产品ID
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    protected String getProductId() {
        return productId;
    }

    private PtrRefreshCallback refreshHandler = new RongzuMicroCreditRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new RongzuMicroCreditScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ryb_loan_detail, container, false);

        // Sets host and creates loans before initViews hands that list to the adapter.
        initData();

        initNoNetOrDataViews(view);

        initViews(view);

        return view;
    }

    private void initViews(View container) {
        RecyclerView list = (RecyclerView) container.findViewById(R.id.loans_record_list);

        loginHintLayout = (LinearLayout) container.findViewById(R.id.layout_login_hint);
        TextView loginHint = (TextView) container.findViewById(R.id.tv_login_hint);

        loginHint.setText(buildLoginHint());
        loginHint.setMovementMethod(LinkMovementMethod.getInstance());

        // With its click handler removed, a tap on the retry layout starts no reload here.
        retryLayout.setOnClickListener(null);

        // The adapter shares the loans list, so clearing loans and notifying the adapter in
        // onRetry empties the screen.
        loanAdapter = new ProjectLoanAdapter(getActivity(), loans);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(loanAdapter);

        list.setOnScrollListener(scrollListener);

        initUltraPullToRefresh(R.id.micro_credit_scroll, refreshHandler, list, container);
    }

    private void initData() {
        // The cast fails with ClassCastException unless the host is a BaseTitleBarActivity, whose
        // HTTP client sends the requests.
        host = (BaseTitleBarActivity) getActivity();

        responseListener = new RongzuMicroCreditResponseHandler(host, this);

        loans = new ArrayList<QueryProjectLoanPageResponse.RongzuProjectLoan>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, so logging in elsewhere and returning brings up
        // the loans.
        onRetry();
    }

    @Override
    public void onRetry() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) { // 未登录
            loginHintLayout.setVisibility(View.VISIBLE);
        } else {
            loginHintLayout.setVisibility(View.GONE);
            // Paging and rows are reset before page zero so fresh results do not land after old
            // ones.
            loading = false;
            pageIndex = 0;
            loans.clear();
            loanAdapter.notifyDataSetChanged();
            loadFirstPage();
        }
    }

    final void loadFirstPage() {
        emptyLayout.setVisibility(View.GONE);
        requestLoans();
    }

    public void requestLoans() {
        String projectId = StringUtil.nullToEmpty(getProductId());
        // On a reload pageIndex is 0, so the request asks for the first 25 loans.
        host.mAsyncHttpClient.sendRequest(host, new ProjectLoanPageRequest(projectId, pageIndex * pageSize, pageSize), QueryProjectLoanPageResponse.class,
                responseListener, false, true);
    }

    /**
     * Colours the word 登录 in the hint and makes it a clickable link; the LinkMovementMethod set in
     * initViews lets the span get taps.
     */
    protected SpannableString buildLoginHint() {
        RongzuMicroCreditLoginClickListener listener = new RongzuMicroCreditLoginClickListener(this);
        String source = getString(R.string.login_hint_ryb);
        SpannableString ss = new SpannableString(source);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.oa_misc_color));
        int start = source.indexOf("登录") ;
        // Two characters from the first match: at index 3 the span covers 3 up to, but not
        // including, 5.
        int end = start + 2 ;
        ss.setSpan(new ClickableLoginSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
