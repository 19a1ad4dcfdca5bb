/*
 * An ActivityHandler subclass: on any message it handles, it shows the save-success toast and then
 * finishes the activity; it never reads the message content.
 */
package com.symelix.app.slb.ui.account;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;

/**
 * 完成操作后关闭界面.
 *
 */

class FinishOnSuccessHandler extends ActivityHandler{
    final PersonalDetailsActivity activity;

    FinishOnSuccessHandler(PersonalDetailsActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }


    @Override
    protected void onHandleMessage(Message msg) {
        ShanlinBaoApplication.getInstance().showToast(R.string.save_success);
        activity.finish();
    }
}
