/*
 * Opens the service agreement web page for the product shown in BuyRongzuBaoActivity, titled with
 * the rongzubao_buy_fuwuxieyi string.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import com.symelix.app.slb.R;
import android.view.View;

/**
 * 查看合同点击监听器
 *
 */
class BuyRongzuBaoContractClickListener implements View.OnClickListener {

    final BuyRongzuBaoActivity activity;

    BuyRongzuBaoContractClickListener(BuyRongzuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Clicks before the detail response has arrived do nothing, because the project type and
        // contract version in the address are both read from it.
        if (activity.detailResponse != null) {
            String contractUrl = "http://wap.portal.example//contract/uub?isStatic=isStatic&type=" + activity.detailResponse.getProjectType() +
                    "&version=" + activity.detailResponse.getContractVersion();

            activity.openWebPage(activity.getString(R.string.rongzubao_buy_fuwuxieyi), contractUrl);
        }
    }
}
