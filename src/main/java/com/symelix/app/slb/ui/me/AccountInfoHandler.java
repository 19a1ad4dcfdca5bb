/*
 * Delivers an account summary reply to MeFragment. If the host activity is still reachable, it
 * dismisses that activity's progress dialog, stores the message's AccountMainResponse on the
 * fragment and asks the fragment to redraw.
 */
package com.symelix.app.slb.ui.me;

import android.os.Handler;
import android.os.Message;

import com.symelix.app.slb.common.ui.base.BaseTitleBarActivity;
import com.symelix.app.slb.net.response.AccountMainResponse;

import java.lang.ref.WeakReference;

class AccountInfoHandler extends Handler {

    private WeakReference<BaseTitleBarActivity> activityRef;

    private MeFragment fragment;

    public AccountInfoHandler(BaseTitleBarActivity activity, MeFragment fragment) {
        activityRef = new WeakReference<>(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        BaseTitleBarActivity activity = activityRef.get();
        if (activity != null) {
            if (activity.imageProgressDialog != null) {
                activity.imageProgressDialog.dismiss();
            }
            // Assigned even when obj is null, which clears the fragment's earlier summary without
            // a redraw.
            fragment.accountMain = (AccountMainResponse) message.obj;
            if (fragment.accountMain != null) {
                fragment.updateAccountInfo();
            }
        }
    }

}
