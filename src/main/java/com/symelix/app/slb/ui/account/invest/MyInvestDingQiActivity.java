/*
 * Shows the user's fixed-term holdings as two tabbed fragment lists below a sticky header with a
 * total amount. initViews links the indicator to the pager, builds the two fragments in tab order
 * and passes them, with the tab titles, to CommonViewpageAdapter. Every onResume requests
 * investment statistics for the signed-in user, and the reply goes to
 * MyInvestDingQiStatisticsHandler. A 291/291 activity result reloads both lists.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.SimpleViewPagerIndicator;
import com.symelix.app.slb.common.ui.view.StickyNavLayout;
import com.symelix.app.slb.net.request.InvestStatisticsRequest;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;
import com.symelix.app.slb.ui.account.invest.dingqi.MyInvestDingqiEndingFragment;
import com.symelix.app.slb.ui.account.invest.dingqi.MyInvestDingqiRedeemFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/** 我的投资 -> 定期宝列表 */
public class MyInvestDingQiActivity extends BaseTitleBarActivity {
	TextView redeemingTab, endingTab, totalAmountView;

	private MyInvestDingqiRedeemFragment redeemFragment;
	private MyInvestDingqiEndingFragment endingFragment;

	private StickyNavLayout stickyNavLayout;

	/**
	 * False on the first onResume, so the sticky layout is not reset right after creation; every
	 * later resume, for example when coming back from a detail screen, scrolls it back.
	 */
	private boolean hasResumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invest_dingqi);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.act_my_invest_dingqi_title);
		setTitleBarBgColor(getResources().getColor(R.color.COLOR008745));
		showLeftButtonWithImageAndListener(R.drawable.selector_abc_ic_ab_back_mtrl_am_alpha, mFinshOnclickListener);
		mTextViewTitle.setTextColor(getResources().getColor(R.color.WHITE));

		redeemingTab = (TextView) findViewById(R.id.my_invest_redeeming_btn);
		endingTab = (TextView) findViewById(R.id.my_invest_ending_btn);
		totalAmountView = (TextView) findViewById(R.id.my_invest_huoqi_total_amount);
		stickyNavLayout = (StickyNavLayout) findViewById(R.id.sticky_nav_layout);

		SimpleViewPagerIndicator indicator = (SimpleViewPagerIndicator) findViewById(R.id.tab);
		indicator.setIndicatorColor(getResources().getColor(R.color.COLOR008745));
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		indicator.setViewPage(pager);

		// The indicator and the adapter use the same title array, so its order must match the
		// fragment list: the redeem list first, then the ending list.
		String[] tabNames = getResources().getStringArray(R.array.my_invest_dingqi_tab_array);
		indicator.setTitles(tabNames);

		List<Fragment> fragmentList = new ArrayList<Fragment>();
		redeemFragment = new MyInvestDingqiRedeemFragment();
		endingFragment = new MyInvestDingqiEndingFragment();
		fragmentList.add(redeemFragment);
		fragmentList.add(endingFragment);

		CommonViewpageAdapter pagerAdapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragmentList,
				tabNames);
		pager.setAdapter(pagerAdapter);
		// A limit of 3 is more than the two pages, so neither fragment is destroyed when the user
		// swipes between them.
		pager.setOffscreenPageLimit(3);

		// The analytics event is recorded once each time the activity is created.
		MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "my_invest_dingqibao_fragment_title_tab");
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestStatistics(true);
		if (hasResumed)
			stickyNavLayout.resetScroll();
		hasResumed = true;
	}

	// 查询定期宝投资统计
	private void requestStatistics(boolean showProgress) {
		// Without user info no request is sent, and the header is not refreshed on this resume.
		if (ShanlinBaoApplication.getInstance().getUserInfo() != null) {
			String userId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
			mAsyncHttpClient.request(this, new InvestStatisticsRequest(userId, "定期宝", 0, 50, ""),
					MyInvestStatisticsInfoResponse.class, new MyInvestDingQiStatisticsHandler(this), showProgress);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both fragments reload before super is called; any other code pair only goes to super.
		if (requestCode == 291 && resultCode == 291) {
			redeemFragment.reload();
			endingFragment.reload();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
