/*
 * Shows the newbie product for a user who has not subscribed yet: a pull-to-refresh list of
 * projects and the income summary. onCreate builds the list with an empty adapter and then sends
 * the project request, showing a progress dialog, followed by the income request. The two final
 * package-private load methods can be called again by the refresh listener created with this
 * activity.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.NewbieInvestAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;
import com.symelix.app.slb.net.request.RookieBaoIncomeRequest;
import com.symelix.app.slb.net.request.RookieBaoInvestProcessRequest;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;
import com.symelix.app.slb.net.response.QueryRookieBaoJIncomeRespnose;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;


/**
 * 我的出借——新手宝尚未认购
 */
public class MyInvestNewBieNoActivity extends BaseTitleBarActivity
{

	PtrFrameLayout refreshLayout;
	/**
	 * Built without data in initViews. The request handlers are created with this activity, which
	 * owns this field.
	 */
	NewbieInvestAdapter adapter;
	private View.OnClickListener rightClickListener = new NewBieHelpClickListener(this);
	/**
	 * Created as a field initializer, so it exists before initUltraPullToRefresh receives it.
	 */
	private PtrRefreshCallback refreshCallback = new NewBieRefreshListener(this);

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.my_invest_newbie_no_layout);
		initViews();
		loadProjects(true);
		loadRookieIncome();
	}

	/** 初始化界面 */
	private void initViews()
	{

		this.setTitle(R.string.invest_newbie_title);
		setTitleBarBgColor(getResources().getColor(R.color.back_color));
		this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);
		this.showRightButtonWithImageAndListener(R.drawable.manager_help_icon, rightClickListener);
		this.mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

		RecyclerView listView = (RecyclerView) findViewById(R.id.recyclerView);

		// Vertical, non-reversed linear layout.
		listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new NewbieInvestAdapter(this);
		listView.setAdapter(adapter);

		initUltraPullToRefresh(R.id.my_invest_newbie_refresh_layout, refreshCallback, findViewById(R.id.recyclerView));
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_newbie_fragment_title_tab");
	}

	/**
	 * 获取新手宝收益信息
	 */
	final void loadRookieIncome()
	{
		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		RookieBaoIncomeRequest params = new RookieBaoIncomeRequest(investId);
		// Uses NewBieIncomeHandler2, not the handler of the subscribed-holding screen, though the
		// request and response types are the same.
		mAsyncHttpClient.sendRequest(this, params, QueryRookieBaoJIncomeRespnose.class, new NewBieIncomeHandler2(this), true);
	}

	/**
	 * 加载所有的项目
	 */
	final void loadProjects(boolean showDialog)
	{
		RookieBaoInvestProcessRequest params = new RookieBaoInvestProcessRequest(ShanlinBaoApplication.getInstance().getUserInfo().getId());
		mAsyncHttpClient.sendRequest(this, params, QueryMyProjectDetailResponse.class, new NewBieProjectDetailHandler(this), showDialog);
	}
}
