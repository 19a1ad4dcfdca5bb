/*
 * Pull-to-refresh callback for the financing materials page. Its onRefresh does nothing, so it
 * neither reloads data nor touches the frame it is given.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

/**
 * 融资材料刷新事件监听器，不做任何处理
 */
class RongzuMaterialsRefreshListener implements PtrRefreshCallback {

    final RongzuMaterialsFragment fragment;

    RongzuMaterialsRefreshListener(RongzuMaterialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
    }
}
