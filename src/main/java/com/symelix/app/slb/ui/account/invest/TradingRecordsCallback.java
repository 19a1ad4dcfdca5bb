/*
 * Callback for the paged trading records request of AmountDetailsActivity. It ends the loading
 * flag and the pull refresh, then either adds the page to the activity's record list and
 * recomputes the page count, or on the failure code steps the page index back.
 */
package com.symelix.app.slb.ui.account.invest;

import android.os.Message;

import com.symelix.app.slb.R;
import com.symelix.app.slb.ShanlinBaoApplication;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.response.TradingRecordsResponse;

import java.util.List;

class TradingRecordsCallback extends ActivityHandler{
	
	 final AmountDetailsActivity amountActivity;
	 
	TradingRecordsCallback(AmountDetailsActivity activity , BaseActivity context) {
		super(context);
		this.amountActivity=activity;
	}

	@Override
	protected void onHandleMessage(Message msg) {
		// The loading state is cleared first, so a failed request also allows the next load.
		amountActivity.isLoading=false;
		if (amountActivity.pullToRefreshLayout != null) {
			amountActivity.pullToRefreshLayout.refreshComplete();
		}
		// Any msg.what other than 99 is treated as a response carrying data.
		if (msg.what != 99) {
			TradingRecordsResponse response = (TradingRecordsResponse) msg.obj;
			List<TradingRecordsInfo> data = response.getData();
			if (response.getiTotalDisplayRecords() == 0) {
				ShanlinBaoApplication.getInstance().showToast(R.string.trading_records_gone_away_message);
			}
			// Rounds the record count up to whole pages: 25 records with a page size of 10 leave
			// remainder 5, so 25/10 + 1 = 3 pages; 20 records give exactly 2.
			this.amountActivity.totalPages = response.getiTotalDisplayRecords() % amountActivity.pageSize == 0 ? response.getiTotalDisplayRecords() / amountActivity.pageSize : (response.getiTotalDisplayRecords() / amountActivity.pageSize) + 1;
			// When loadingMore is set, the old records are dropped before this page is added and
			// the flag is cleared; otherwise the page is appended.
			if (amountActivity.loadingMore) {
				amountActivity.records.clear();
				amountActivity.loadingMore = false;
			}
			amountActivity.records.addAll(data);
			amountActivity.recordsAdapter.notifyDataSetChanged();
		} else if (amountActivity.pageIndex > 0) {
			// A failed next page is asked for again on the next scroll.
			amountActivity.pageIndex--;
		}
	}

}
