/*
 * Common-questions tab: the base web-view fragment loads a fixed page, and the null from
 * getWebAddJsObject means no JavaScript object is added.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

public class DingqiProblemFragment extends InvestBaseWebViewFragment {

    /** 常见问题 */
    @Override
    protected String getLoadUrl() {
        return "http://wap.example/app/products_dqb_faq.html";
    }

    @Override
    protected Object getWebAddJsObject() {
        return null;
    }
}
