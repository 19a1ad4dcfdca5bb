/*
 * Join-record tab of the purchase screen. The product id and name arrive through the setters and
 * reach the base fragment through its accessors: the id through getStartDate, the name through
 * getEndDate. getProductId supplies the fixed product-type string.
 */
package com.symelix.app.slb.ui.invest.dingqibao;

import android.view.View;

import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.ui.invest.InvestBaseJoinFragment;

public class DingqiJoinRecordFragment extends InvestBaseJoinFragment {

    private String productId = "";
    private String productName = "";

    @Override
    protected String getProductId() {
        return "定期宝";
    }

    @Override
    protected String getStartDate() {
        return productId;
    }

    @Override
    protected String getEndDate() {
        return productName;
    }

    /**
     * Shows the empty view for a logged-out user; otherwise it requests records only when none are
     * held and the product id is set, so a filled list is not reloaded and no load starts before
     * the id arrives.
     */
    @Override
    public void onRetry() {
        if (ShanlinBaoApplication.getInstance().getUserInfo() == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            if (records.size() < 1 && !StringUtil.isEmpty(getStartDate())) {
                requestRecords();
            }
        }
    }

    public void setProductId(String idText) {
        productId = idText;
    }

    public void setProductName(String termsText) {
        productName = termsText;
    }
}
