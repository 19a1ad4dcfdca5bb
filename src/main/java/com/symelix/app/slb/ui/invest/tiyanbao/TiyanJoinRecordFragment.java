/*
 * Join-records tab for the 体验宝 product. It logs an analytics event on attach and gives the shared
 * join-list base fragment its product id and null start and end dates.
 */
package com.symelix.app.slb.ui.invest.tiyanbao;

import android.app.Activity;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.ui.invest.InvestBaseJoinFragment;
import com.umeng.analytics.MobclickAgent;

public class TiyanJoinRecordFragment extends InvestBaseJoinFragment{

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
      //友盟事件统计
        MobclickAgent.onEvent(ShanlinBaoApplication.getInstance(), "buytiyanbao_activity_tiyan_join_tab");
    }

    @Override
    protected String getProductId() {
        return "体验宝";
    }

    @Override
    protected String getStartDate() {
        return null;
    }

    @Override
    protected String getEndDate() {
        return null;
    }

}
