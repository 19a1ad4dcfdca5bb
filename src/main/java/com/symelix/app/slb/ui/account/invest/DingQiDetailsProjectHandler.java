/*
 * Handles the reply to a project-detail query on the main thread. It closes the activity's
 * progress dialog and gives any returned projects to the invest adapter.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;

import java.lang.ref.WeakReference;
import java.util.List;

class DingQiDetailsProjectHandler extends Handler {

    /**
     * A weak reference, so a pending message does not keep a finished activity alive; get()
     * returns null once the activity has been collected.
     */
    private WeakReference<DingQiDetailsActivity> activityRef;

    public DingQiDetailsProjectHandler(DingQiDetailsActivity activity) {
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


            // If msg.obj is null, only the dialog is closed.
            QueryMyProjectDetailResponse response = (QueryMyProjectDetailResponse) msg.obj;
            if (response != null) {
                List<QueryMyProjectDetailResponse.MyProjectDetail> detailList = response.getData();
                // An empty data list leaves the adapter untouched.
                if (detailList.size() >= 1) {
                    activity.investAdapter.addProjects(detailList);
                }
            }

        }
    }

}
