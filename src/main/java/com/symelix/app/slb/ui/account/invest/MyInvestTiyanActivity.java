/*
 * Shows the experience-product screen: a pull-to-refresh, paged list of trading records,
 * statistics, and a claim button. onCreate wires the views and then requests the first page of
 * records and the statistics. The adapter gets this activity both as context and as its
 * InvestActionListener, which lets it open the calendar popup through showCalendarPopup. Paging
 * fields and the final load methods are package-private for the listener and handler classes
 * created with this activity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.ExperienceInvestAdapter;
import com.symelix.app.slb.adapter.InvestActionListener;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.common.ui.dialog.CalendarListPopup;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.request.InvestStatisticsRequest;
import com.symelix.app.slb.net.request.TradingRecordsRequest2;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;
import com.symelix.app.slb.net.response.TradingRecordsResponse;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出借——体验宝
 */
public class MyInvestTiyanActivity extends BaseTitleBarActivity implements InvestActionListener
{
	PtrFrameLayout refreshLayout;
	Button claimButton;
	LinearLayoutManager layoutManager;
	ExperienceInvestAdapter experienceAdapter;
	List<TradingRecordsInfo> records = new ArrayList<TradingRecordsInfo>();

	/**
	 * Page number. loadRecords sends pageIndex * pageSize as the offset.
	 */
	int pageIndex = 0;
	int pageSize = 25;
	int totalRecords = 0;
	boolean refreshing;

	/** 点击事件监听 */
	private View.OnClickListener claimClickListener = new TiyanBuyClickListener(this);
	private PtrRefreshCallback refreshHandler = new TiyanRefreshListener(this);
	private RecyclerView.OnScrollListener scrollListener = new TiyanScrollListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_invest_tiyanbao_detail_layout);
		initViews();
		loadRecords();
		loadStatistics(true);
	}

	/**
	 * 初始化界面
	 */
	private void initViews()
	{
		this.showLeftButton();
		this.setTitle(R.string.my_invest_tiyanbao_page_title);
		this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.experienceInvestRecordsListView);
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// This activity is passed twice: once as context, once as the action listener.
		experienceAdapter = new ExperienceInvestAdapter(this, this, records);
		recyclerView.setAdapter(experienceAdapter);
		recyclerView.setOnScrollListener(scrollListener);

		initUltraPullToRefresh(R.id.my_invest_tiyan_refresh_layout, refreshHandler, findViewById(R.id.experienceInvestRecordsListView));
		claimButton = (Button) findViewById(R.id.experience_claim_button);
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_tiyan_fragment_title_tab");
		claimButton.setOnClickListener(claimClickListener);
		// Shows 0 until the statistics handler puts the usable amount in.
		claimButton.setText(getString(R.string.claim_bonus, 0));
	}

	final void loadStatistics(boolean showProgress)
	{
		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		// Statistics filtered by a fixed product-name string, first 20 entries. showProgress
		// controls the progress indicator.
		InvestStatisticsRequest params = new InvestStatisticsRequest(investId, "体验宝", 0, 20, "");
		mAsyncHttpClient.sendRequest(this, params, MyInvestStatisticsInfoResponse.class, new TiyanStatisticsHandler(this), showProgress);
	}

	final void loadRecords()
	{
		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		// Three record kinds joined into one comma-separated filter. Example: pageIndex 1 asks for
		// 25 records from offset 25.
		TradingRecordsRequest2 params = new TradingRecordsRequest2(investId, "领取体验金,购买体验宝,回收体验金", pageIndex * pageSize, pageSize);
		mAsyncHttpClient.sendListRequest(this, params, TradingRecordsResponse.class, new TiyanTradingRecordsHandler(this), false, true);
	}

	@Override
	public void showCalendarPopup()
	{
		// Builds a new popup on every call and calls only reset on it.
		new CalendarListPopup(this).reset();
	}
}
