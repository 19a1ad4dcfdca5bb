/*
 * Callback that receives a trading record whose cancel action was tapped.
 */
package com.symelix.app.slb.adapter;

import com.symelix.app.slb.entity.TradingRecordsInfo;

public abstract interface TradingRecordListener
{
    public abstract void onCancelClicked(TradingRecordsInfo records);
}
