/*
 * Reply handler for feedback submission: whenever onHandleMessage is reached it shows a success
 * toast and closes SuggestActivity, without reading the message.
 */
package com.symelix.app.slb.ui.me;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

class SuggestResponseCallback extends ActivityHandler {

    final SuggestActivity activity;

    SuggestResponseCallback(SuggestActivity activity, BaseActivity context) {

        super(context);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.submit_sucess);
        activity.finish();
    }
}
