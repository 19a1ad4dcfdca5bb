/*
 * Turns the redeem data reply into navigation. It closes the progress dialog, then opens
 * MyInvestDingQiRedeemActivity, passing the response together with the investment id, the product
 * name joined to the term name, and the expiry date, all read from the activity's investPage.
 */
package com.symelix.app.slb.ui.account.invest;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.MyInvestbDingQiRedeemResponse;

import java.lang.ref.WeakReference;

class DingQiDetailsRedeemHandler extends Handler {

    /**
     * Held weakly, so a late message after the activity is gone does nothing.
     */
    private WeakReference<DingQiDetailsActivity> activityRef;

    public DingQiDetailsRedeemHandler(DingQiDetailsActivity activity) {
        this.activityRef = new WeakReference<DingQiDetailsActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        DingQiDetailsActivity activity = activityRef.get();
        if (activity != null) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            // The response is passed on as an extra without being checked for null.
            MyInvestbDingQiRedeemResponse invest = (MyInvestbDingQiRedeemResponse) msg.obj;
            Intent intent = new Intent(activity, MyInvestDingQiRedeemActivity.class);
            intent.putExtra("MY_DINGQIBAO_DATA_TAG", invest);
            //定期宝产品编号
            intent.putExtra("MY_DINGQIBAO_INVEST_TAG", activity.investPage.getInvestId());
            //定期宝产品名称(名称+期次)
            intent.putExtra("MY_DINGQIBAO_INVEST_NAME", activity.investPage.getProductName() + activity.investPage.getTermName());
            //定期宝到期日
            intent.putExtra("MY_DINGQIBAO_INVEST_DATE", activity.investPage.getExpireDate());
            // Request code 291 is the same value that DingQiRedeemHandler passes to setResult
            // after a successful redeem, so the caller can match the two.
            activity.startActivityForResult(intent, 291);

        }
    }

}
