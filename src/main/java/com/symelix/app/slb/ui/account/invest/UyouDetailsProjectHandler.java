/*
 * Applies a project-detail reply to UyouBaoDetailsActivity. It closes the progress dialog and
 * passes any returned projects to the detail adapter.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse.MyProjectDetail;

import java.lang.ref.WeakReference;
import java.util.List;

class UyouDetailsProjectHandler extends Handler {

    /**
     * Held weakly, so a late reply after the activity is gone does nothing.
     */
    private WeakReference<UyouBaoDetailsActivity> activityRef;

    public UyouDetailsProjectHandler(UyouBaoDetailsActivity activity) {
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


            QueryMyProjectDetailResponse response = (QueryMyProjectDetailResponse) msg.obj;
            if (response != null) {
                List<MyProjectDetail> projects = response.getData();
                // An empty list leaves the adapter's existing details in place; a null reply only
                // closes the dialog.
                if (projects.size() >= 1) {
                    activity.detailAdapter.setDetails(projects);
                }
            }

        }
    }

}
