/*
 * Handles the reply that carries the count for AuthenticationActivity. It parses the count into
 * the activity and then asks the activity to check it.
 */
package com.symelix.app.slb.ui.account.safety;

import android.os.Message;

import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.net.response.AuthenticationCountResponse;

/**
 * 获取可认证次数的回掉函数
 */
class AuthCountCallback extends ActivityHandler {

    final AuthenticationActivity activity;

    AuthCountCallback(AuthenticationActivity activity, BaseActivity sourceContext) {
        super(sourceContext);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        AuthenticationCountResponse count = (AuthenticationCountResponse) msg.obj;
        // The count arrives as text and is parsed here. It must be stored before checkFailCount
        // runs, because that method is called on the same activity right after.
        activity.failCount = Integer.valueOf(count.getCount());
        activity.checkFailCount();
    }
}
