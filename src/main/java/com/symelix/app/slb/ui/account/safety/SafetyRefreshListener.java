/*
 * On pull-to-refresh, stores the layout on SafetyActivity so the reply handlers can call
 * refreshComplete on it. It then starts the relogin and user-info fetch.
 */
package com.symelix.app.slb.ui.account.safety;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class SafetyRefreshListener implements PtrRefreshCallback {

    final SafetyActivity activity;

    SafetyRefreshListener(final SafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout refreshLayout) {

        activity.refreshLayout = refreshLayout;

        activity.reloginAndFetchUserInfo();

    }
}
