/*
 * Web-view tab of the purchase screen. It loads whatever URL setUrl last stored and exposes a
 * ZanQuanJsInterface built with this fragment. gotoZanQuan casts the host to BuyDingqiBaoActivity
 * and switches its tab pager to index 1.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.os.Handler;

import com.symelix.app.slb.ui.invest.InvestBaseWebViewFragment;

public class DingqiDetailsFragment extends InvestBaseWebViewFragment {

    private Object webAddJsObject = new ZanQuanJsInterface(this);
    Handler mHandler = new Handler();

    private String mUrl;

    @Override
    protected String getLoadUrl() {
        return mUrl;
    }

    @Override
    protected Object getWebAddJsObject() {
        return webAddJsObject;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    final void gotoZanQuan() {
        BuyDingqiBaoActivity activity = (BuyDingqiBaoActivity) getActivity();
        activity.viewPager.setCurrentItem(1);
    }

}
