/*
 * Opens the contract page through openWebPage with the contract_info title. The page address is
 * built from the loaded project's type and contract version.
 */
package com.symelix.app.slb.ui.invest.rongzubao;

import android.view.View;

class ContractClickListener implements View.OnClickListener {
    final BuyRongzuBaoDetailsActivity detailsActivity;

    ContractClickListener(BuyRongzuBaoDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(View v) {
        // Until the detail response has arrived, the click does nothing, because the address needs
        // its fields.
        if (detailsActivity.detailResponse == null) {
            return;
        }

        String contractPath = "http://wap.platform.example//contract/uub?isStatic=isStatic&type=" +
                detailsActivity.detailResponse.getProjectType() +
                "&version=" +
                detailsActivity.detailResponse.getContractVersion();

        detailsActivity.openWebPage(detailsActivity.getString(com.symelix.app.slb.R.string.contract_info), contractPath);
    }
}
