/*
 * Shows the user's trade records as a paged list with sticky headers, pull-to-refresh, load-more
 * on scroll, a trade-type filter dropdown and a confirmation flow for cancelling a record. Paging
 * and filter state live in package-visible fields that the helper listeners in this package change
 * directly. loadRecords turns that state into a TradingRecordsRequest, and TradingRecordsHandler
 * appends the reply to records. A filter pick, a refresh and onRetry each reset pageIndex and
 * totalCount before loading, while the scroll listener only advances pageIndex.
 */
package com.symelix.app.slb.ui.account.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.TradingRecordListener;
import com.symelix.app.slb.adapter.TradingRecordsAdapter2;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseNoNetOrDataActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CommonDialogBuilder;
import com.symelix.app.slb.common.ui.dialog.StyledDialog;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.PopupHelper;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.request.SaveWithdrawAuditRequest;
import com.symelix.app.slb.net.request.TradingRecordsRequest;
import com.symelix.app.slb.net.response.BaseHttpResponse;
import com.symelix.app.slb.net.response.TradingRecordsResponse;
import com.symelix.app.slb.ui.main.MainActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 交易流水。（简称：流水）
 */
public class TradingRecordsActivity extends BaseNoNetOrDataActivity implements TradingRecordListener {
    TradingRecordsAdapter2 adapter;

    PtrFrameLayout refreshLayout;

    TextView selectedFilterView;

    LinearLayoutManager layoutManager;

    LinearLayout filterContainer;

    RelativeLayout anchorLayout;

    /**
     * The list the adapter was given at creation; it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<TradingRecordsInfo> records = new ArrayList<TradingRecordsInfo>();

    /**
     * Zero-based page number. loadRecords sends pageIndex * pageSize as the start offset, so page
     * 2 starts at 50.
     */
    int pageIndex = 0;

    int pageSize = 25;

    /**
     * Total reported in the last reply; TradingRecordsScrollListener stops loading once the
     * fetched pages cover it.
     */
    int totalCount = 0;

    /**
     * Set while a next page is in flight so further scrolling does not send a second request;
     * TradingRecordsHandler clears it.
     */
    boolean loadingMore = false;

    /**
     * Trade type sent with every request; it is set to empty for the "全部" item.
     */
    String tradeTypeFilter = "";

    /**
     * False from a filter pick until that load's reply arrives, so only one filtered load is sent
     * at a time.
     */
    boolean filterReady = true;

    PopupHelper dropdownPopup;

    PopupWindow.OnDismissListener dismissListener = new PopupDismissListener(this);

    private String userId;

    /**
     * Set by onRetry so TradingRecordsHandler empties records before appending the next reply; the
     * handler then clears it.
     */
    boolean clearOnLoad;

    private PtrRefreshCallback refreshListener = new TradingRecordsRefreshListener(this);

    private View.OnClickListener rightButtonListener = new FilterToggleClickListener(this);

    /**
     * Id of the highlighted dropdown item; createFilterView looks it up in each freshly inflated
     * popup layout.
     */
    int selectedFilterId = R.id.filter_all;

    private View.OnClickListener filterItemListener = new FilterItemClickListener(this);

    private ActivityHandler responseHandler = new TradingRecordsHandler(this, this);

    /**
     * 页面滚动监听
     */
    private RecyclerView.OnScrollListener scrollListener = new TradingRecordsScrollListener(this);

    private View.OnTouchListener touchListener = new PopupTouchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trading_records);

        // initData must run first because it sets userId and the preset type filter that
        // loadRecords uses, and initViews creates the adapter that the reply handler fills.
        initData();
        initViews();

        loadRecords(true);
    }

    private void initViews() {
        // Both extras are optional. A missing title falls back to the default, and the filter
        // button is shown only when the second extra is empty.
        String tradingName = getIntent().getStringExtra("TRADING_RECODRDS_TITLE_NAME");
        String showRight = getIntent().getStringExtra("TRADING_RECODRDS_SHOW_RIGTH");

        showLeftButton();

        if (StringUtil.isEmpty(tradingName)) {
            setTitle(R.string.ui_account_trading_records_title);
        } else {
            setTitle(tradingName);
        }

        if (StringUtil.isEmpty(showRight)) {
            showRightButtonWithTextAndListener(R.string.filter, rightButtonListener);
        }

        anchorLayout = (RelativeLayout) findViewById(R.id.anchor_layout);
        filterContainer = (LinearLayout) findViewById(R.id.container);

        RecyclerView listView = (RecyclerView) findViewById(R.id.list_view);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);

        adapter = new TradingRecordsAdapter2(this, this, records);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);
        // The decoration draws section headers from the same adapter that holds the rows.
        listView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));

        initUltraPullToRefresh(R.id.ultra_pull_to_refresh, refreshListener, listView);
    }

    private void initData() {
        userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
        dropdownPopup = new PopupHelper();
        dropdownPopup.setTouchListener(touchListener);

        tradeTypeFilter = FormatUtil.objectToString(getIntent().getStringExtra("TRADING_RECODRDS_TYPE_TRADING"));
    }

    void loadRecords(boolean showProgress) {
        // With pageIndex 1 and pageSize 25, the request asks for 25 records starting at offset 25.
        TradingRecordsRequest request = new TradingRecordsRequest(userId, pageIndex * pageSize, pageSize,
                tradeTypeFilter, "");

        mAsyncHttpClient.sendRequest(this, request, TradingRecordsResponse.class, responseHandler, showProgress,
                true);
    }

    final View createFilterView() {
        View view = getLayoutInflater().inflate(R.layout.layout_trading_records_filter, null);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);

        // The id must exist in the filter layout, because the highlight color is set directly on
        // the view found here.
        selectedFilterView = (TextView) view.findViewById(selectedFilterId);
        selectedFilterView.setTextColor(getResources().getColor(R.color.text_main));

        bindFilterClicks(container);

        // Syncs tradeTypeFilter to the highlighted item, keeping a type passed by the caller while
        // the default item is still highlighted.
        if (selectedFilterId != R.id.filter_all || StringUtil.isEmpty(tradeTypeFilter)) {
            tradeTypeFilter = selectedFilterView.getText().toString();
            if (tradeTypeFilter.equals("全部")) {
                tradeTypeFilter = "";
            }
        }

        return view;
    }

    /**
     * Walks the layout recursively so every TextView at any depth gets the item listener; other
     * non-group views are left without one.
     */
    private void bindFilterClicks(ViewGroup container) {
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);

            if (child instanceof ViewGroup) {
                bindFilterClicks((ViewGroup) child);
            } else if (child instanceof TextView) {
                child.setOnClickListener(this.filterItemListener);
            }

        }
    }

    @Override
    protected void onRetry() {
        // clearOnLoad is set as well, so the handler empties records again before it adds page 0.
        records.clear();
        adapter.notifyDataSetChanged();
        clearOnLoad = true;
        loadingMore = false;
        pageIndex = 0;
        totalCount = 0;
        loadRecords(false);
    }

    @Override
    public void onCancelClicked(TradingRecordsInfo record) {
        showCancelConfirm(record);
    }

    private void showCancelConfirm(TradingRecordsInfo record) {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setTitle(getString(R.string.tixianqueren));
        builder.setPositiveButton(getString(R.string.quding), new CancelRecordClickListener(this, record));
        StyledDialog dialog = builder.build();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        builder.setRightIconVisible(true);
    }

    /**
     * Sends the record's audit id and trade status for the current user; the reply goes to its own
     * handler rather than to responseHandler.
     */
    final void cancelRecord(TradingRecordsInfo record) {
        String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();

        SaveWithdrawAuditRequest withdrawAuditRequest = new SaveWithdrawAuditRequest(userId, record.getAuditId(),
                record.getTradeStatus());

        mAsyncHttpClient.sendRequest(this, withdrawAuditRequest, BaseHttpResponse.class,
                new TradingRecordsHandler2(this), true);
    }

    final void showOptionsDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this);

        builder.setTitle(getString(R.string.tixitongzhi));
        builder.setNegativeButton(getString(R.string.qvxiao), new FinishClickListener(this));
        builder.setPositiveButton(getString(R.string.querenshenqing), new HomeClickListener(this));
        StyledDialog alertDialog = builder.build();

        // Not cancelable, so the dialog closes only through its two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();
        builder.setRightIconVisible(true);
    }

    final void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // With these flags, an existing MainActivity in the task is brought forward and gets the
        // intent through onNewIntent, and the activities above it are finished instead of a new
        // instance being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHECK_PAGE_TAG", 1);
        startActivity(intent);
    }
}
