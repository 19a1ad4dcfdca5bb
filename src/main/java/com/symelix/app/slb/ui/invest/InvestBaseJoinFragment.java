/*
 * Shows a paged, pull-to-refresh list of join records for a product, with subclasses supplying the
 * product id and date range. Each time the fragment resumes it runs onRetry. That either shows the
 * login prompt when no user is signed in, or resets paging and loads the first page. Requests go
 * out through the hosting activity's HTTP client, and an InvestBaseJoinHandler made in
 * onCreateView takes the responses. The refresh and scroll listeners also hold this fragment.
 */
package com.symelix.app.slb.ui.invest;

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
import com.symelix.app.slb.adapter.JoinRecordsAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.JoinListRequest;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public abstract class InvestBaseJoinFragment extends BaseNoNetOrDataFragment {
    LinearLayoutManager layoutManager;
    protected JoinRecordsAdapter recordAdapter;
    protected ArrayList<JoinRecordsInfo> records;
    PtrFrameLayout refreshLayout;
    protected LinearLayout emptyView;

    /**
     * Paging state is package-private for the same-package handler and listeners. onRetry resets
     * it to hasMore true, loading false and offset 0.
     */
    boolean hasMore = true;
    boolean loading = false;
    int offset = 0;
    int pageSize = 25;
    int pageIndex = 0;

    protected abstract String getProductId();

    protected abstract String getStartDate();

    protected abstract String getEndDate();

    private InvestBaseJoinHandler requestCallback;

    /**
     * 下拉刷新回调
     */
    private PtrRefreshCallback refreshListener = new InvestBaseJoinRefreshListener(this);

    /**
     * RecyclerView滚动监听
     */
    private RecyclerView.OnScrollListener scrollListener = new InvestBaseJoinScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_common_join_record, container, false);
        // Must run before initViews, which passes the records list to the adapter, and before any
        // request needs requestCallback.
        initRequestState();
        initNoNetOrDataViews(rootView);
        initViews(rootView);
        return rootView;
    }


    private void initViews(View parent) {
        RecyclerView dataListView = (RecyclerView) parent.findViewById(R.id.recycler_view);
        // Login prompt area, shown by onRetry when no user is signed in.
        emptyView = (LinearLayout) parent.findViewById(R.id.layout_not_login_view);
        TextView hintView = (TextView) parent.findViewById(R.id.login_hint);
        hintView.setText(buildLoginHint());
        hintView.setMovementMethod(LinkMovementMethod.getInstance());
        retryLayout.setOnClickListener(null);

        recordAdapter = new JoinRecordsAdapter(getActivity(), records, StringUtil.nullToEmpty(getProductId()));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataListView.setLayoutManager(layoutManager);
        dataListView.setAdapter(recordAdapter);
        dataListView.setOnScrollListener(scrollListener);
        initUltraPullToRefresh(R.id.various_bao_refresh_container, refreshListener, dataListView, parent);
    }

    private void initRequestState() {
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        // The hosting activity is cast to BaseTitleBarActivity, so this fragment can only be
        // hosted by such an activity.
        requestCallback = new InvestBaseJoinHandler(activity, this);
        records = new ArrayList<>();
    }

    /**
     * 页面可见时,刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so the list is rebuilt each time the
        // fragment returns to the foreground.
        onRetry();
    }

    @Override
    public void onRetry() {
        if(ShanlinBaoApplication.getInstance().getUserInfo() == null){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
            hasMore = true;
            loading = false;
            offset = 0;
            records.clear();
            // The adapter is notified right after clearing, so it stops drawing rows the list no
            // longer holds.
            recordAdapter.notifyDataSetChanged();
            showLoadingAndLoad();
        }
    }

    final void showLoadingAndLoad() {
        // Hides the base empty layout before requesting, so a fresh load does not show an earlier
        // empty state.
        emptyLayout.setVisibility(View.GONE);
        requestRecords();
    }

    public void requestRecords() {
        BaseTitleBarActivity activity = (BaseTitleBarActivity) getActivity();
        // getActivity() is null when the fragment is not attached, and then no request is sent.
        if (activity != null) {
            String startDate = StringUtil.nullToEmpty(getStartDate());
            String endDate = StringUtil.nullToEmpty(getEndDate());

            JoinListRequest joinListRequest = new JoinListRequest(offset, pageSize, StringUtil.nullToEmpty(getProductId()), startDate, endDate);
            activity.mAsyncHttpClient.sendRequest(activity, joinListRequest, JoinRecordsResponse.class, requestCallback, false, true);
        }
    }

    protected SpannableString buildLoginHint() {
        InvestBaseJoinLoginClickListener clickListener = new InvestBaseJoinLoginClickListener(this);
        String content = getString(R.string.buy_shanlinbao_activity_need_login);
        SpannableString spanString = new SpannableString(content);
        ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(getResources().getColor(
                R.color.theme_red));
        // The span covers the two characters starting at the first "登录" in the hint text; both the
        // clickable login span and the theme-red colour use that same range.
        int loginIndex = content.indexOf("登录");
        spanString.setSpan(new ClickableLoginSpan(clickListener), loginIndex, loginIndex + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(fontColorSpan, loginIndex, loginIndex + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;

    }


}
