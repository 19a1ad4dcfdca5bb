/*
 * Applies a product reply to UyouBaoDetailsActivity. It closes the progress dialog, stores the
 * first returned product, refreshes the detail list and updates the buttons to match.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.InvestRongzuResponse;
import com.symelix.app.slb.net.response.InvestRongzuResponse.RongzuProdect;

import java.lang.ref.WeakReference;
import java.util.List;

class UyouDetailsProductHandler extends Handler {

    private WeakReference<UyouBaoDetailsActivity> activityRef;

    public UyouDetailsProductHandler(UyouBaoDetailsActivity activity) {
        this.activityRef = new WeakReference<UyouBaoDetailsActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        UyouBaoDetailsActivity activity = activityRef.get();
        if (null != activity) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            InvestRongzuResponse response = (InvestRongzuResponse) msg.obj;
            if (null != response) {
                List<RongzuProdect> products = response.getData();
                if (products.size() >= 1) {
                    // Only the first product is used; any further entries are ignored.
                    activity.product = products.get(0);
                    activity.detailAdapter.notifyDataSetChanged();

                    // Runs after product is assigned, so the buttons are updated from the new
                    // product; an empty or null reply leaves both unchanged.
                    activity.refreshButtons();
                }
            }

        }
    }

}
