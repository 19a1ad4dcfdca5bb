/*
 * Join-record tab that loads the list page by page for a logged-in user. On every resume, onRetry
 * clears the list, resets paging and requests the first page; a logged-out user instead sees a
 * login prompt with a clickable login word. The response handler, scroll listener and
 * pull-to-refresh listener each receive this fragment, so they can reach its package-private
 * paging fields and list.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.content.Intent;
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
import com.symelix.app.slb.net.request.RookieBaoJoinListRequest;
import com.symelix.app.slb.net.response.JoinRecordsResponse;
import com.symelix.app.slb.ui.login.LoginActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 新手宝参与记录
 */
public class NewBieJoinRecordFragment extends BaseNoNetOrDataFragment {
    protected LinearLayout emptyLayout3;
    protected ArrayList<JoinRecordsInfo> recordList;

    /**
     * The request offset is pageIndex × pageSize; page 2 with size 25 asks for 25 rows from offset
     * 50.
     */
    int pageIndex = 0;
    int pageSize = 25;
    int totalCount = 0;
    /**
     * Reset to false in onRetry so a fresh load is never blocked by an earlier one.
     */
    boolean loading = false;
    LinearLayoutManager layoutManager;
    PtrFrameLayout refreshLayout;
    protected JoinRecordsAdapter recordAdapter;
    private JoinRecordsHandler responseHandler;
    private BaseTitleBarActivity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View joinRecordView = inflater.inflate(R.layout.fragment_joinrecord, container, false);
        // Must run first: initViews hands recordList to the adapter, and the handler needs
        // hostActivity.
        initData();
        // Runs before initViews, which uses the inherited retryLayout.
        initNoNetOrDataViews(joinRecordView);
        initViews(joinRecordView);
        return joinRecordView;
    }

    private void initViews(View joinRecordView) {
        RecyclerView listView = (RecyclerView) joinRecordView.findViewById(R.id.joinrecord_listview);
        emptyLayout3 = (LinearLayout) joinRecordView.findViewById(R.id.invest_detail_please_login_layout);
        TextView loginHintText = (TextView) joinRecordView.findViewById(R.id.invest_detail_please_login_text);
        loginHintText.setText(buildLoginHint());
        loginHintText.setMovementMethod(LinkMovementMethod.getInstance());
        // Retry clicks are disabled for this tab.
        retryLayout.setOnClickListener(null);
        // The adapter holds the same list instance, so onRetry's clear plus notifyDataSetChanged
        // empties the view.
        recordAdapter = new JoinRecordsAdapter(getActivity(), recordList, "U优宝");
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(recordAdapter);
        listView.setOnScrollListener(scrollListener);

        initUltraPullToRefresh(R.id.joinrecord_refresh_layout, refreshHandler, listView, joinRecordView);
    }

    private void initData() {
        // The host activity must be a BaseTitleBarActivity, or this cast throws; loadRecords sends
        // through its mAsyncHttpClient.
        hostActivity = (BaseTitleBarActivity) getActivity();
        responseHandler = new JoinRecordsHandler(hostActivity, this);
        recordList = new ArrayList<JoinRecordsInfo>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from login shows the records.
        onRetry();
    }

    @Override
    public void onRetry() {
        // When logged out, only the prompt is shown; the existing list and paging are left
        // untouched.
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            emptyLayout3.setVisibility(View.VISIBLE);
        } else {
            emptyLayout3.setVisibility(View.GONE);
            loading = false;
            // Starts again from the first page with an empty list before the request goes out.
            pageIndex = 0;
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
            hideEmptyAndLoad();
        }
    }

    final void hideEmptyAndLoad() {
        emptyLayout.setVisibility(View.GONE);
        loadRecords();
    }

    public void loadRecords() {
        hostActivity.mAsyncHttpClient.sendRequest(hostActivity,
                new RookieBaoJoinListRequest(pageIndex * pageSize, pageSize),
                JoinRecordsResponse.class, responseHandler, false, true);
    }

    protected SpannableString buildLoginHint() {
        LoginClickListener loginClickListener = new LoginClickListener(this);
        String hintString = getString(R.string.invest_details_please_login);
        SpannableString spannableString = new SpannableString(hintString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.new_invest_title));
        // The hint string must contain "登录"; otherwise indexOf returns -1 and setSpan rejects the
        // range.
        int beginIndex = hintString.indexOf("登录");
        // The span covers exactly the two characters of "登录".
        int endIndex = beginIndex + 2;
        spannableString.setSpan(new ClickableLoginSpan(loginClickListener), beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void gotoLoginActivity() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        // This extra is passed to LoginActivity every time it is opened from this tab.
        loginIntent.putExtra("LOGIN_SKIP_LOGIN_TAG", "LOGIN_SKIP_LOGIN_TAG");
        startActivity(loginIntent);
    }

    private PtrRefreshCallback refreshHandler = new JoinRecordRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new JoinRecordScrollListener(this);

}
