/*
 * Finishes a project-detail load for MyInvestNewBieNoActivity. It closes the progress dialog,
 * stops any pull-to-refresh spinner, and passes the returned projects to adapter.setProjects when
 * there is at least one.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse;
import com.symelix.app.slb.net.response.QueryMyProjectDetailResponse.MyProjectDetail;

import java.lang.ref.WeakReference;
import java.util.List;

class NewBieProjectDetailHandler extends Handler {

    private WeakReference<MyInvestNewBieNoActivity> activityRef;

    public NewBieProjectDetailHandler(MyInvestNewBieNoActivity activity) {
        this.activityRef = new WeakReference<MyInvestNewBieNoActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyInvestNewBieNoActivity activity = activityRef.get();
        if (activity != null) {

            if (null != activity.imageProgressDialog) {
                activity.imageProgressDialog.dismiss();
            }

            // refreshLayout may be null; the spinner is stopped only when a layout has been
            // stored.
            if (activity.refreshLayout != null) {
                activity.refreshLayout.refreshComplete();
            }

            QueryMyProjectDetailResponse response = (QueryMyProjectDetailResponse) msg.obj;
            if (response != null) {
                List<MyProjectDetail> projects = response.getData();
                // With an empty list the adapter keeps what it had, so a refresh that returns
                // nothing does not blank the screen.
                if (projects.size() >= 1) {
                    activity.adapter.setProjects(projects);
                }
            }

        }
    }

}
