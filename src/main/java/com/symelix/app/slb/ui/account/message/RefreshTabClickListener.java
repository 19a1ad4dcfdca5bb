/*
 * Click handler for the title bar's right button that delegates to
 * MessageActivity.refreshCurrentTab.
 */
package com.symelix.app.slb.ui.account.message;

import android.view.View;

/**
 *  标题栏右侧按钮点击事件
 * 
 **/
class RefreshTabClickListener implements View.OnClickListener {

    private final MessageActivity activity;

    RefreshTabClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshCurrentTab();
    }
}
