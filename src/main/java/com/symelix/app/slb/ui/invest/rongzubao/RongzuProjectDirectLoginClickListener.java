/*
 * On click, sends the user from the project direct-investment fragment to the login screen through
 * its gotoLoginActivity.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

/**
 * 跳转登录页的点击监听器
 */
class RongzuProjectDirectLoginClickListener implements View.OnClickListener {

    final RongzuProjectDirectDetailedFragment fragment;

    RongzuProjectDirectLoginClickListener(RongzuProjectDirectDetailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.gotoLoginActivity();
    }
}
