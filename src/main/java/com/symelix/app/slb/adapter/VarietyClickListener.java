/*
 * Passes a tap on one variety row to the callback held by KeepProductVarietyAdapter, along with
 * the variety fixed when the row was bound.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

import com.symelix.app.slb.net.response.QueryKeepProductVarietyListReponse;

class VarietyClickListener implements View.OnClickListener {
    final KeepProductVarietyAdapter adapter;
    final QueryKeepProductVarietyListReponse.KeepProductVariety variety;

    VarietyClickListener(KeepProductVarietyAdapter adapter, QueryKeepProductVarietyListReponse.KeepProductVariety variety) {
        this.adapter = adapter;
        this.variety = variety;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, so it must be non-null by then.
        adapter.listener.onVarietyClick(variety);
    }
}
