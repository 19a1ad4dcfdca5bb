/*
 * FAQ tab: a web-view fragment that logs an analytics event on attach and loads a fixed FAQ page.
 * It hands the base class jsInterface, a TiyanProblemFragmentHolder built with this fragment, as
 * the object to expose to the page's JavaScript.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.app.Activity;
import android.os.Handler;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;
import com.umeng.analytics.MobclickAgent;

public class TiyanProblemFragment extends InvestBaseWebViewFragment{

    private Handler uiHandler = new Handler();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_request_tab");
    }

    @Override
    protected String getLoadUrl() {
        return "http://wap.finance.example/app/products_tyb_faq.html";
    }

    public Object jsInterface = new TiyanProblemFragmentHolder(this);

    @Override
    protected Object getWebAddJsObject() {
        return jsInterface;
    }
}
