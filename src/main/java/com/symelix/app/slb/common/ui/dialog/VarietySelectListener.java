/*
 * Callback that receives the KeepProductVariety row picked in ProductVarietyPopup.
 */
package com.symelix.app.slb.common.ui.dialog;

import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse.KeepProductVariety;

/**
 * 选中产品的资产规则后回调
 *
 */
public interface VarietySelectListener {

    void onVarietySelected(KeepProductVariety item);
}
