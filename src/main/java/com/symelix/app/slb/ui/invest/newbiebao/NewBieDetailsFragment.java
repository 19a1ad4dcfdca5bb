/*
 * WebView tab that loads the product detail page, logs an analytics event each time it attaches to
 * an activity and adds no JavaScript object, since getWebAddJsObject returns null.
 */
package com.symelix.app.slb.ui.invest.newbiebao;

import android.app.Activity;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class NewBieDetailsFragment extends InvestBaseWebViewFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buynewbie_activity_newbie_detail_tab");
    }

    @Override
    protected String getLoadUrl() {
        return "http://wap.invest-portal.example/app/products_xsb.html";
    }

    @Override
    protected Object getWebAddJsObject() {
        return null;
    }

}
