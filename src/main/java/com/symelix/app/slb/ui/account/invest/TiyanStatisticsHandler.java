/*
 * Applies a Tiyan statistics reply to MyInvestTiyanActivity. It closes the progress dialog, stops
 * any pull-to-refresh spinner, then gives the statistics to the adapter and writes the usable
 * amount into the claim button label.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;

import java.lang.ref.WeakReference;

class TiyanStatisticsHandler extends Handler {

    /**
     * Held weakly, so a reply that arrives after the activity is gone is ignored.
     */
    private WeakReference<MyInvestTiyanActivity> activityRef;

    public TiyanStatisticsHandler(MyInvestTiyanActivity activity) {
        this.activityRef = new WeakReference<MyInvestTiyanActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final MyInvestTiyanActivity activity = activityRef.get();
        if (null != activity) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            // refreshLayout is set by TiyanRefreshListener; it is null if no pull-to-refresh has
            // happened yet.
            if (null != activity.refreshLayout) {
                activity.refreshLayout.refreshComplete();
            }

            MyInvestStatisticsInfoResponse resp = (MyInvestStatisticsInfoResponse) msg.obj;

            // A reply without a statistics object leaves the header and button as they are.
            if (null != resp && null != resp.getInvestStatis()) {
                MyInvestStatisticsInfoResponse.MyInvestStatis statis = resp.getInvestStatis();
                activity.experienceAdapter.setStatistics(statis);
                // The usable amount is formatted as money and inserted into the string resource's
                // placeholder.
                activity.claimButton.setText(activity.getString(R.string.my_invest_tiyanjin_zai_btn_can_amount_tip, FormatUtil.formatMoney(statis.getUsableAmount())));
            }

        }
    }

}
