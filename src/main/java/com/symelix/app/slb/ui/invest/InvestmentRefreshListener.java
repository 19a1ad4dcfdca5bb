/*
 * On pull-to-refresh, stores the frame so InvestmentProductHandler can end the refresh, then
 * reloads the products with show set to false.
 */
package com.symelix.app.slb.ui.invest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.symelix.app.slb.common.ui.base.PtrRefreshCallback;

class InvestmentRefreshListener implements PtrRefreshCallback {
    final InvestmentFragment fragment;

    InvestmentRefreshListener(InvestmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        fragment.refreshLayout = frame;
        fragment.loadProducts(false);
    }
}
