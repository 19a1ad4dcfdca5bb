/*
 * Forwards one trading record to the owning TradingRecordsAdapter2's listener as a cancel request
 * when tapped. The listener field is read at click time.
 */
package com.symelix.app.slb.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.symelix.app.slb.entity.TradingRecordsInfo;

class TradingRecordClickListener implements OnClickListener
{
    final TradingRecordsAdapter2 owner;
    final TradingRecordsInfo record;

    TradingRecordClickListener(TradingRecordsAdapter2 owner, TradingRecordsInfo record)
    {
        super();
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void onClick(View view)
    {
    	owner.listener.onCancelClicked(this.record);
    }
}
