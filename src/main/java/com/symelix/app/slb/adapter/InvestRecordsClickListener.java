/*
 * Passes a tap on the header's invest button to the InvestActionListener held by the adapter,
 * reading it at click time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;

class InvestRecordsClickListener implements View.OnClickListener {
    
    final ExperienceInvestAdapter adapter;

    InvestRecordsClickListener(ExperienceInvestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.showCalendarPopup();
    }

}
