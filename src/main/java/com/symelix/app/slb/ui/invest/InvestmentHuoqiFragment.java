/*
 * Shows the huoqi product card and loads its data each time the fragment resumes or the user pulls
 * to refresh. Both paths end in loadData, and the refresh handler reaches that private method
 * through access$1200. The host activity's HTTP client delivers the response to HuoqiListCallback
 * together with this fragment. The buy button opens BuyHuoqiBaoActivity and passes yearValue as
 * BUY_HUOQI_YEAR.
 */
package com.symelix.app.slb.ui.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.common.ui.base.BaseTitleFragment;
import com.symelix.app.slb.common.ui.base.RefreshHandler;
import com.symelix.app.slb.common.ui.view.SlbSemicircleView;
import com.symelix.app.slb.net.request.HuoqiListRequest;
import com.symelix.app.slb.net.response.InvestListAllWithYearResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 即存即取产品(活期宝)列表初始化
 * */
public class InvestmentHuoqiFragment extends BaseTitleFragment implements
		View.OnClickListener {

	PtrFrameLayout refreshLayout;

	TextView yieldView;

	TextView periodView;

	SlbSemicircleView semicircleView;

	public Button buyButton;

	/**
	 * Starts empty and is sent as is with the buy intent unless something assigns it first.
	 */
	String yearValue = "";

	TextView amountView;

	/**
	 * Created along with the fragment, so it already exists when bindViews hands it to the
	 * pull-to-refresh setup.
	 */
	private RefreshHandler refreshHandler = new HuoqiRefreshHandler(this);

	// Lets the refresh handler reload the list through the private loader.
	static void access$1200(InvestmentHuoqiFragment fragment, boolean isReload) {
		fragment.loadData(isReload);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View topView = inflater.inflate(R.layout.investment_huoqibao_fragment,  container, false);
		bindViews(topView);
		return topView;
	}

	/**
	 * 添加控件数据
	 */
	private void bindViews(View topView) {
		buyButton = (Button) topView.findViewById(R.id.huoqi_buy_button);
		yieldView = (TextView) topView.findViewById(R.id.huoqi_yearly_yield_value);
		periodView = (TextView) topView.findViewById(R.id.huoqi_days_period);
		semicircleView = (SlbSemicircleView) topView.findViewById(R.id.huoqi_semicircle);
		amountView = (TextView) topView.findViewById(R.id.huoqi_invest_amount);
		myInitUltraPullToRefresh(R.id.huoqi_bao_refresh_scrollview, refreshHandler, topView.findViewById(R.id.huoqi_ptr_scroll_view_header), topView);
		topView.findViewById(R.id.huoqi_bao_refresh_scrollview).setBackgroundColor(getActivity().getResources().getColor(R.color.color_slb_invest_campus));
		buyButton.setOnClickListener(this);
	}

	public void onResume() {
		super.onResume();
		// A resume loads with isReload false; pull-to-refresh passes its own flag through
		// access$1200.
		loadData(false);
	}

	private void loadData(boolean isReload) {
		// The host must be a BaseTitleBarActivity, or the cast throws ClassCastException; that
		// activity's mAsyncHttpClient sends the request.
		BaseTitleBarActivity host = (BaseTitleBarActivity) getActivity();
		HuoqiListRequest request = new HuoqiListRequest("\u6d3b\u671f\u5b9d");
		// The reply is parsed as InvestListAllWithYearResponse and handed to HuoqiListCallback
		// with both the host and this fragment.
		host.mAsyncHttpClient.requestWithRefresh(host, request,
		InvestListAllWithYearResponse.class,
		new HuoqiListCallback(host, this), isReload, true);
	}

	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.huoqi_buy_button:
			Intent intent = new Intent(getActivity(), BuyHuoqiBaoActivity.class);

			intent.putExtra("BUY_HUOQI_YEAR", yearValue);
			startActivity(intent);
			break;
		}
	}
}
