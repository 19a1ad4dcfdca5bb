/*
 * Reacts to a completed cancel-keep-invest action on UyouBaoDetailsActivity. It reloads the
 * project and product details, then shows a cancel-success toast.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;

import java.lang.ref.WeakReference;

class UyouDetailsActionHandler extends Handler {

    private WeakReference<UyouBaoDetailsActivity> activityRef;

    public UyouDetailsActionHandler(UyouBaoDetailsActivity activity) {
        this.activityRef = new WeakReference<UyouBaoDetailsActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        UyouBaoDetailsActivity activity = activityRef.get();
        if (null != activity) {

            // The message contents are not read; any message sent to this handler starts both
            // reloads and the toast.
            activity.loadProjectDetail(true);
            activity.loadProductDetail();

            ShanlinBaoApplication.getInstance().showToast(R.string.my_rongzu_continued_investment_cancel_success_tip);
        }
    }

}
