/*
 * Lets the owner of KeepProductVarietyAdapter react when the user taps a product variety row.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse;

public interface VarietyClickCallback {

    void onVarietyClick(QueryKeepProductVarietyListReponse.KeepProductVariety variety);

}
