/*
 * Sits at tab position 1 in setupPager and only supplies a fixed product code to its base class.
 */
package com.symelix.app.slb.ui.invest.huoqibao;

import com.symelix.app.slb.ui.invest.InvestBaseZanQuanFragment;

/**
	 * -----债权协议
	 */
	public class HuoqiZanQuanFragment extends InvestBaseZanQuanFragment {

		public HuoqiZanQuanFragment() {
			super();
		}

		@Override
		protected String getProductCode() {
			return "\u6d3b\u671f\u5b9d";
		}
	}
