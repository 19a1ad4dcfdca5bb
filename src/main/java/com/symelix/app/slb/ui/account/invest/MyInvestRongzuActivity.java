/*
 * Shows the financing-project holdings as a sticky header over a four-page ViewPager of fragments,
 * with a buy button in the title bar. The tab titles come from a string array and go to both the
 * indicator and the pager adapter. A page index can be passed in the launching intent. Income is
 * reloaded on every resume. From the second resume on, the sticky layout's scroll is also reset.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.adapter.CommonViewpageAdapter;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.view.SimpleViewPagerIndicator;
import com.symelix.app.slb.common.ui.view.StickyNavLayout;
import com.symelix.app.slb.net.request.ProjectIncomeRequest;
import com.symelix.app.slb.net.response.MyInvestRongzuIncomeResponse;
import com.symelix.app.slb.ui.account.invest.rongzu.MyInvestRongzuContinuedFragment;
import com.symelix.app.slb.ui.account.invest.rongzu.MyInvestRongzuEndingFragment;
import com.symelix.app.slb.ui.account.invest.rongzu.MyInvestRongzuHoldFragment;
import com.symelix.app.slb.ui.account.invest.rongzu.MyInvestRongzuRedeemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出借——融资项目
 */
public class MyInvestRongzuActivity extends BaseTitleBarActivity
{

	TextView holdTab, redeemTab, endedTab;
	/**
	 * Distinguishes the first onResume, which follows onCreate, from later returns to the screen.
	 */
	private boolean hasResumed = false;
	private StickyNavLayout stickyNavLayout;
	private View.OnClickListener rightClickListener = new RongzuBuyClickListener(this);

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.my_invest_rongzu_layout);
		initViews();
	}

	/** 初始化界面 */
	private void initViews()
	{
		this.setTitle(R.string.my_invest_tab_title_rongzu);
		this.showLeftButtonWithImageAndListener(R.drawable.title_back, mFinshOnclickListener);
		this.showRightButtonWithTextAndListener(R.string.buy, rightClickListener);
		this.mTextViewTitle.setTextColor(getResources().getColor(R.color.white));

		holdTab = (TextView) this.findViewById(R.id.tab_hold);
		redeemTab = (TextView) this.findViewById(R.id.tab_redeem);
		endedTab = (TextView) this.findViewById(R.id.tab_ended);
		stickyNavLayout = (StickyNavLayout) this.findViewById(R.id.sticky_layout);
		SimpleViewPagerIndicator mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.id_stickynavlayout_indicator);
		mIndicator.setIndicatorColor(getResources().getColor(R.color.back_color));
		ViewPager mViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		mIndicator.setViewPage(mViewPager);
		// The titles array is read in the same order as the fragment list, so array position N
		// labels page N.
		String titles[] = getResources().getStringArray(R.array.my_invest_rongzu_tabs);
		mIndicator.setTitles(titles);
		List<Fragment> fragments = new ArrayList<Fragment>();
		MyInvestRongzuHoldFragment holdFragment = new MyInvestRongzuHoldFragment();
		MyInvestRongzuRedeemFragment redemingFragment = new MyInvestRongzuRedeemFragment();
		MyInvestRongzuEndingFragment endedFragment = new MyInvestRongzuEndingFragment();
		MyInvestRongzuContinuedFragment continuedFragment = new MyInvestRongzuContinuedFragment();
		fragments.add(holdFragment);

		// Page order is hold, redeem, continued, ended. endedFragment is added after
		// continuedFragment even though it is created first.
		fragments.add(redemingFragment);
		fragments.add(continuedFragment);
		fragments.add(endedFragment);
		final CommonViewpageAdapter mAdapter = new CommonViewpageAdapter(getSupportFragmentManager(), fragments, titles);
		mViewPager.setAdapter(mAdapter);
		// A limit of 4 with 4 pages keeps every fragment alive while the user switches tabs.
		mViewPager.setOffscreenPageLimit(4);
		Intent fromPortfolioIntent = getIntent();
		// Without the extra, the pager opens at index 1, the redeem page.
		mViewPager.setCurrentItem(fromPortfolioIntent.getIntExtra("MYINVEST_RONGZU_CURRENT_KEY_TAG", 1));
		// backClickListener is a field initializer, so it is already set when initViews runs, even
		// though it is declared below.
		findViewById(R.id.return_button).setOnClickListener(backClickListener);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Income reloads with a progress indicator on every resume, including the first.
		loadIncome(true);

		if (hasResumed)
		{
			// Skipped on the first resume and run on each later one.
			stickyNavLayout.resetScroll();
		}
		hasResumed = true;
	}

	/**
	 * 加载融资相关收益
	 */
	private void loadIncome(boolean showProgress)
	{
		// With no user info loaded, no request is sent.
		if (null == ShanlinBaoApplication.getInstance().getUserInfo())
		{
			return;
		}
		String investId = ShanlinBaoApplication.getInstance().getUserInfo().getId();
		ProjectIncomeRequest params = new ProjectIncomeRequest(investId);
		mAsyncHttpClient.sendRequest(this, params, MyInvestRongzuIncomeResponse.class, new RongzuIncomeHandler(this), showProgress);
	}

	private View.OnClickListener backClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			finish();
			// Called after finish, replacing the default exit with a slide-to-bottom animation
			// while the next screen stays in place.
			overridePendingTransition(R.anim.slide_stay, R.anim.slide_bottom_out);
		}
	};

}
