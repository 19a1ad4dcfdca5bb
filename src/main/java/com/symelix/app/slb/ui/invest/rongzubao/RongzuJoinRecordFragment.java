/*
 * Shows the join records of one 融租宝 product, paged from the server into a RecyclerView with
 * pull-to-refresh and scroll-driven loading. setProductId supplies the id that requestRecords
 * reads on every call; with none set an empty id is sent. onCreateView runs initData before
 * initViews because the adapter is built on the records list that initData creates. Each onResume
 * calls onRetry, which shows a login hint to guests or clears the list and asks for page zero. The
 * response handler, refresh, scroll and login-click listeners are separate classes holding this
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
import com.symelix.app.slb.adapter.JoinRecordsAdapter;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataFragment;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.view.ClickableLoginSpan;
import com.symelix.app.slb.entity.JoinRecordsInfo;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.ProjectJoinListRequest;
import com.symelix.app.slb.net.response.JoinRecordsResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * <p>
 * 融租宝详情页，加入记录fragment
 * </p>
 */
public class RongzuJoinRecordFragment extends BaseNoNetOrDataFragment {

    private BaseTitleBarActivity host;
    PtrFrameLayout refreshLayout;

    protected LinearLayout loginHintLayout;

    LinearLayoutManager layoutManager;
    protected JoinRecordsAdapter joinRecordsAdapter;

    private RongzuJoinRecordResponseHandler responseListener;


    // 已加载的信息条数
    int pageIndex = 0, pageSize = 25, loadedCount = 0;
    boolean loading = false;
    protected ArrayList<JoinRecordsInfo> records;

    // 产品ID
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    protected String getProductId() {
        return productId;
    }

    private PtrRefreshCallback refreshHandler = new RongzuJoinRecordRefreshListener(this);

    private RecyclerView.OnScrollListener scrollListener = new RongzuJoinRecordScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ryb_join_records, container, false);

        // Must come before initViews: it sets host and creates records, which the adapter is built
        // on.
        initData();

        initNoNetOrDataViews(view);

        initViews(view);

        return view;
    }

    private void initViews(View container) {
        RecyclerView list = (RecyclerView) container.findViewById(R.id.join_records);

        loginHintLayout = (LinearLayout) container.findViewById(R.id.layout_login_hint);
        TextView loginHint = (TextView) container.findViewById(R.id.tv_login_hint);

        loginHint.setText(buildLoginHint());
        loginHint.setMovementMethod(LinkMovementMethod.getInstance());

        // Removing the retry layout's click handler means a tap on it starts no reload in this
        // fragment.
        retryLayout.setOnClickListener(null);

        // The adapter holds the same records list, so clearing it and calling notifyDataSetChanged
        // in onRetry empties the visible list.
        joinRecordsAdapter = new JoinRecordsAdapter(getActivity(), records, "U优宝");
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(joinRecordsAdapter);

        list.setOnScrollListener(scrollListener);

        initUltraPullToRefresh(R.id.join_scroll, refreshHandler, list, container);
    }

    private void initData() {
        // The host activity must be a BaseTitleBarActivity or this cast throws ClassCastException;
        // its HTTP client sends every request from this fragment.
        host = (BaseTitleBarActivity) getActivity();

        responseListener = new RongzuJoinRecordResponseHandler(host, this);

        records = new ArrayList<JoinRecordsInfo>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page zero, so coming back after logging in swaps the hint for
        // fresh records.
        onRetry();
    }

    @Override
    public void onRetry() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) { // 未登录
            loginHintLayout.setVisibility(View.VISIBLE);
        } else {
            loginHintLayout.setVisibility(View.GONE);

            // Paging state and rows are reset before the first page is requested so results are
            // not appended after stale rows.
            loading = false;
            pageIndex = 0;
            records.clear();
            joinRecordsAdapter.notifyDataSetChanged();

            loadFirstPage();
        }
    }

    final void loadFirstPage() {
        emptyLayout.setVisibility(View.GONE);
        requestRecords();
    }

    public void requestRecords() {
        String productId = StringUtil.nullToEmpty(getProductId());
        // For a reload pageIndex is 0, so the offset is 0 and the first 25 records are asked for.
        host.mAsyncHttpClient.sendRequest(host, new ProjectJoinListRequest(productId, pageIndex * pageSize, pageSize), JoinRecordsResponse.class,
                responseListener, false, true);
    }

    /**
     * Makes the word 登录 in the hint both coloured and clickable; LinkMovementMethod, set on the
     * TextView in initViews, is what lets the clickable span receive taps.
     */
    protected SpannableString buildLoginHint() {
        RongzuJoinRecordLoginClickListener listener = new RongzuJoinRecordLoginClickListener(this);

        String source = getString(R.string.login_hint_ryb);
        SpannableString ss = new SpannableString(source);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.oa_misc_color));

        // “登录”长度为2
        int start = source.indexOf("登录") ;
        // The span covers two characters from the first match: if 登录 starts at index 4, it spans 4
        // up to, but not including, 6.
        int end = start + 2 ;

        ss.setSpan(new ClickableLoginSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

}
