/*
 * Supplies "新手宝" as the product code for InvestBaseZanQuanFragment's behaviour.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import com.symelix.app.slb.ui.invest.InvestBaseZanQuanFragment;

public class NewBieJoinZanQuanFragment extends InvestBaseZanQuanFragment {

    @Override
    protected String getProductCode() {
        return "新手宝";
    }
}
