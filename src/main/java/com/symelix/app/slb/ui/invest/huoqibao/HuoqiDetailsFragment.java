/*
 * Details tab. It gives the base web fragment a fixed page address and a script interface object.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import android.os.Handler;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

/**
	 * ---标的介绍
	 */
	public class HuoqiDetailsFragment extends InvestBaseWebViewFragment {

		public HuoqiDetailsFragment() {
			super();
		}

		/**
		 * Created together with the fragment and bound to that thread's looper, which is the main
		 * thread when setupPager builds it.
		 */
		Handler mHandler = new Handler();
		/** webadd的js方法 */
		public Object webAddJsObject = new HuoqiJsInterface(this);

		@Override
		protected String getLoadUrl() {
			return "http://wap.finance-app.example/app/products_hqb.html";
		}

		@Override
		protected Object getWebAddJsObject() {
			return webAddJsObject;
		}
		
		
		/**
		 * The fragment must be attached to BuyHuoqiBaoActivity. It selects tab 1, which is
		 * HuoqiZanQuanFragment in setupPager's order.
		 */
		final void gotoBondTiyanbaoActivity() {
			((BuyHuoqiBaoActivity) getActivity()).pager2.setCurrentItem(1);
		}
	}
