/*
 * WebView tab that loads the product question-and-answer page and adds no JavaScript object, since
 * getWebAddJsObject returns null.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

/**
 * 新手宝问题解答页面
 */
public class NewBieProblemFragment extends InvestBaseWebViewFragment {

    @Override
    protected String getLoadUrl() {
        return "http://wap.invest-portal.example/app/products_xsb_faq.html";
    }

    @Override
    protected Object getWebAddJsObject() {
        return null;
    }

}
