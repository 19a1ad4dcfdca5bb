/*
 * Reacts to an update check started for a MoreFragment. Status 0 shows the update agent's dialog
 * in the fragment's activity, and the other known statuses show a toast explaining why no update
 * is offered.
 */
package com.symelix.app.slb.ui.me;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {

    final MoreFragment fragment;

    UpdateResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Status values other than 0 to 3 fall to default and produce no feedback.
        switch (updateStatus) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(fragment.getActivity(), updateInfo);
                break;
            case 1: // has no update
                ShanlinBaoApplication.getInstance().showToast(R.string.toast_version_newest);
                break;
            case 2: // none wifi
                ShanlinBaoApplication.getInstance().showToast(R.string.update_none_wifi);
                break;
            case 3: // time out
                ShanlinBaoApplication.getInstance().showToast(R.string.update_time_out);
                break;
            default:
                break;
        }

    }
}
