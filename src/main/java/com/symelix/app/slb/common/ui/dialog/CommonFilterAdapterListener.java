/*
 * Passes an option tapped in the filter list to CommonFilterView's listener, if one is set, and
 * then closes the popup. A selection therefore always dismisses the popup, even without a
 * listener.
 */
package com.symelix.app.slb.common.ui.dialog;

import com.symelix.app.slb.adapter.OnOptionSelectedListener;

class CommonFilterAdapterListener implements OnOptionSelectedListener {

    final CommonFilterView filterView;

    CommonFilterAdapterListener(CommonFilterView commonFilterView) {
        this.filterView = commonFilterView;
    }

    @Override
    public void onOptionSelected(String selectedItem) {
        if (filterView.listener != null) {
            filterView.listener.onFilterSelected(selectedItem);
        }
        filterView.popupHelper.dismiss();
    }
}
