/*
 * Shows a paged list of trading records for one product kind (baoType) and record kind
 * (recordType), both read from the launch intent. onCreate builds the empty records list and its
 * adapter before the views, then sends the first request with a progress indicator. requestRecords
 * picks one of two request types from baoType and sends the reply to dataCallback. The callback,
 * refresh listener and scroll listener are each given this activity, and the package-private
 * fields are visible to them because they share the package.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.TradingRecordsAdapter3;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.request.TradeListRequest;
import com.symelix.app.slb.net.request.TradingRecordsByTypeRequest;
import com.symelix.app.slb.net.response.TradingRecordsResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class AmountDetailsActivity extends BaseTitleBarActivity {
	private RecyclerView recyclerView;
	boolean loadingMore;
	LinearLayoutManager layoutManager;

	TradingRecordsAdapter3 recordsAdapter;
	ArrayList<TradingRecordsInfo> records;

	PtrFrameLayout pullToRefreshLayout;
	/**
	 * pageIndex starts at 0 and is sent to both request types, as a string for the type-based one;
	 * pageSize 25 is the page length asked for on each request.
	 */
	int pageIndex = 0, pageSize = 25, totalPages = 0;
	boolean isLoading = false;
	private int baoType, recordType;

	/**
	 * These run as field initializers before onCreate, so at that point recyclerView, records and
	 * recordsAdapter are still null and baoType and recordType are still 0.
	 */
	private ActivityHandler dataCallback = new TradingRecordsCallback(this, this);
	private PtrRefreshCallback refreshCallback = new AmountDetailsRefreshListener(this);
	private RecyclerView.OnScrollListener scrollListener = new AmountDetailsScrollListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_recycler);
		// initData must come before initViews: setTitleForType reads baoType and recordType and
		// may call setters on recordsAdapter, and setAdapter needs the adapter to exist.
		initData();
		initViews();
		requestRecords(true);
	}

	private void initViews() {
		setTitleForType();
		recyclerView = (RecyclerView) findViewById(R.id.common_recycler_view);

		// The pull-to-refresh frame wraps the recycler and reports refresh gestures to
		// refreshCallback.
		initUltraPullToRefresh(R.id.common_recycler_refresh_frame, refreshCallback, recyclerView);
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(recordsAdapter);
		recyclerView.setOnScrollListener(scrollListener);
	}

	private void initData() {
		// Both extras default to 0 when missing, so with no extras this screen asks for baoType 0,
		// recordType 0 and shows the first title.
		baoType = getIntent().getIntExtra("AmountDetailsActivity.BAO_TYPE", 0);
		recordType = getIntent().getIntExtra("AmountDetailsActivity.RECORD_TYPE", 0);
		records = new ArrayList<>();
		recordsAdapter = new TradingRecordsAdapter3(this, records);
	}

	/**
	 * The title is chosen by baoType, then recordType; a pair not listed, such as baoType 2 with
	 * recordType 0, leaves the title unset. For baoType 3 the adapter switches to raw dates, and
	 * recordType 1 also turns on detail buttons; these setters run before setAdapter in initViews.
	 */
	private void setTitleForType() {
		showLeftButton();
		if (baoType == 0) {
			switch (recordType) {
			case 0:
				setTitle(R.string.act_amount_details_huoqi_int);
				break;
			case 1:
				setTitle(R.string.act_amount_details_huoqi_rew);
				break;
			case 2:
				setTitle(R.string.act_amount_details_huoqi_you);
				break;
			}
		} else if (baoType == 2) {
			switch (recordType) {
			case 1:
				setTitle(R.string.act_amount_details_rongzu_hk);
				break;
			case 2:
				setTitle(R.string.act_amount_details_rongzu_rew);
				break;
			}
		} else if (baoType == 3) {// U优宝
			recordsAdapter.setUseRawDate(true);
			switch (recordType) {
			case 0:// 购买
				setTitle(R.string.act_amount_details_u_buy);
				break;
			case 1:// 回款
				setTitle(R.string.act_amount_details_huikuan);
				recordsAdapter.setShowDetailButton(true);
				break;
			}
		} else {
			switch (recordType) {
			case 0:
				setTitle(R.string.act_amount_details_liuzhuan);
				break;
			case 1:
				setTitle(R.string.act_amount_details_buy);
				break;
			case 2:
				setTitle(R.string.act_amount_details_dingqi_rew);
				break;
			}
		}
	}

	// 请求加载 交易记录
	final void requestRecords(boolean showProgress) {
		String id = ShanlinBaoApplication.getInstance().getUserInfo().getId();// 用户id
		// baoType 3 uses the request filtered by type and description text; every other baoType
		// sends the numeric baoType and recordType codes through TradeListRequest.
		if (baoType != 3) {
			mAsyncHttpClient.request(this,
					new TradeListRequest(id, pageIndex, pageSize, baoType, recordType),
					TradingRecordsResponse.class, dataCallback, showProgress, true);
		} else {
			// At most one of type and desc is filled, and the other stays empty; for a recordType
			// other than 0 or 1 both stay empty. desc holds two record descriptions separated by a
			// comma.
			String type = "", desc = "";
			switch (recordType) {
			case 0:// 购买
				type = "购买U优宝";
				break;
			case 1:// 回款
				desc = "U优宝回款,U优宝奖励收益";
				break;
			}
			mAsyncHttpClient.request(this,
					new TradingRecordsByTypeRequest(id, String.valueOf(pageIndex), String.valueOf(pageSize), type, desc),
					TradingRecordsResponse.class, dataCallback, showProgress, true);
		}
	}
}
