/*
 * Web-view tab that loads the product's fixed details page and logs an analytics event each time
 * it attaches to an activity. It hands no JavaScript object to the page.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.app.Activity;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class TiyanDetailsFragment extends InvestBaseWebViewFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 友盟事件统计
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_detail_tab");
    }

    @Override
    protected String getLoadUrl() {
        return "http://wap.finance.example/app/products_tyb.html";
    }

    @Override
    protected Object getWebAddJsObject() {
        return null;
    }
}
