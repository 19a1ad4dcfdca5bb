/*
 * Pull-to-refresh callback for MyInvestRongzuDetailsBaseFragment, holding the fragment it was
 * created for in a final field.
 */
package com.symelix.app.slb.ui.account.invest.rongzu;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

class MyInvestRongzuDetailsRefreshListener implements PtrRefreshCallback {
    final MyInvestRongzuDetailsBaseFragment fragment;

    MyInvestRongzuDetailsRefreshListener(MyInvestRongzuDetailsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {

    }
}
