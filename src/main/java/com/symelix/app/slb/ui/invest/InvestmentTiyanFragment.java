/*
 * Shows the trial product card and loads its list each time the fragment resumes or the user pulls
 * to refresh. The refresh handler reaches the private loadData through access$1200. The host
 * activity's HTTP client parses the reply as ProducteEntity and passes it to TiyanListCallback
 * with the host and this fragment. The buy button opens BuyTiyanBaoActivity and sends investAmount
 * as the BUY_TIYAN_YEAR extra.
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
import com.symelix.app.slb.entity.ProducteEntity;
import com.symelix.app.slb.net.request.TiyanListRequest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;

public class InvestmentTiyanFragment extends BaseTitleFragment implements View.OnClickListener {
	
	PtrFrameLayout refreshLayout;
	
	TextView yieldView;
	
	TextView periodView;
	
	SlbSemicircleView semicircleView;
	
	public Button buyButton;

	/**
	 * Starts at zero, and its string form is what the buy button sends, so unless something
	 * assigns it the next screen receives "0".
	 */
	BigDecimal investAmount = new BigDecimal(0);
	
	/**
	 * Created along with the fragment, so it already exists when bindViews passes it to the
	 * pull-to-refresh setup.
	 */
	private RefreshHandler refreshHandler = new TiyanRefreshHandler(this);

	// Lets the refresh handler reload the list through the private loader.
	static void access$1200(InvestmentTiyanFragment fragment, boolean isReload) {
		fragment.loadData(isReload);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View topView = inflater.inflate(R.layout.investment_tiyanbao_fragment, container, false);
		bindViews(topView);
		return topView;
	}
	
	/**
	 * 添加控件数据
	 */
	private void bindViews(View topView) {
		buyButton = (Button) topView.findViewById(R.id.tiyan_buy_button);
		yieldView = (TextView) topView.findViewById(R.id.tiyan_yearly_yield_value);
		periodView = (TextView) topView.findViewById(R.id.tiyan_days_period);
		semicircleView = (SlbSemicircleView) topView.findViewById(R.id.tiyan_semicircle);

		myInitUltraPullToRefresh(R.id.tiyan_bao_refresh_scrollview, refreshHandler, topView.findViewById(R.id.tiyan_ptr_scroll_view_header), topView);
		topView.findViewById(R.id.tiyan_bao_refresh_scrollview).setBackgroundColor(getActivity().getResources().getColor(R.color.color_slb_invest_campus));
		buyButton.setOnClickListener(this);
	}

	public void onResume() {
		super.onResume();
		// A resume loads with isReload false; the refresh handler supplies its own flag through
		// access$1200.
		loadData(false);
	}
	
	private void loadData(boolean isReload) {
		// The host must be a BaseTitleBarActivity, or the cast throws ClassCastException; its
		// mAsyncHttpClient sends the request.
		BaseTitleBarActivity host = (BaseTitleBarActivity)getActivity();
		// The two numbers and the name are passed to TiyanListRequest as given.
		TiyanListRequest request = new TiyanListRequest(30,
		0,
		"\u4f53\u9a8c\u5b9d");
		host.mAsyncHttpClient.requestWithRefresh(host, request,
		ProducteEntity.class,
		new TiyanListCallback(host, this), isReload, true);
	}
	
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.tiyan_buy_button:
			
			Intent intent = new Intent(getActivity(), BuyTiyanBaoActivity.class);
			// BigDecimal(0).toString() yields "0", which BuyTiyanBaoActivity turns back into a
			// BigDecimal for its rate label.
			intent.putExtra("BUY_TIYAN_YEAR", investAmount.toString());
				
			startActivity(intent);
			break;
		}
	}
}
