/*
 * Opens the returned-money detail screen for the record at a stored position in
 * TradingRecordsAdapter3.
 */
package com.symelix.app.slb.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.ui.account.invest.rongzu.RongzuReturnedMoneyDetailsActivity;

class TradingRecordDetailListener implements OnClickListener
{
    final TradingRecordsAdapter3 owner;
    final int position;

    TradingRecordDetailListener(TradingRecordsAdapter3 owner, int position)
    {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.owner.context, RongzuReturnedMoneyDetailsActivity.class);
        // The record is looked up by the position captured at bind time, so the list must still
        // hold a record there when the row is tapped. If items are removed without a rebind, this
        // opens a different record or throws.
        intent.putExtra("RONGZU_RETURNED_MONEY_ID_TAG", ((TradingRecordsInfo)this.owner.records.get(this.position)).getId());
        this.owner.context.startActivity(intent);
    }
}
