/*
 * Passes the fixed product-type string to the base fragment as its product code.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.ui.invest.InvestBaseZanQuanFragment;

public class DingqiZanQuanFragment extends InvestBaseZanQuanFragment {

    @Override
    protected String getProductCode() {
        return "定期宝";
    }
}
