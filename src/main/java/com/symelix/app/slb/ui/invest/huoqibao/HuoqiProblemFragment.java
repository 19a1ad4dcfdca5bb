/*
 * Problems tab: a web fragment with a fixed page address and no script interface, because
 * getWebAddJsObject returns null.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

/**
	 * ----常见问题
	 */
	public class HuoqiProblemFragment extends InvestBaseWebViewFragment {

		public HuoqiProblemFragment() {
			super();

		}

		@Override
		protected String getLoadUrl() {
			return "http://wap.finance-app.example/app/products_hqb_faq.html";
		}

		@Override
		protected Object getWebAddJsObject() {
			return null;
		}
	}
