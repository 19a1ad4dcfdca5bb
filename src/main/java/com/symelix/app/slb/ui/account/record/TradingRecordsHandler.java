/*
 * Applies a trade-records reply to TradingRecordsActivity. It always clears loadingMore, hides the
 * empty view and ends a running refresh. It then either appends the page and updates totalCount
 * or, when msg.what is 99, steps pageIndex back. filterReady is set on both paths, so
 * FilterItemClickListener accepts the next pick.
 */
package com.symelix.app.slb.ui.account.record;

import android.os.Message;
import android.view.View;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.base.ActivityHandler;
import com.symelix.app.slb.common.ui.base.BaseActivity;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.net.response.TradingRecordsResponse;

import java.util.List;

class TradingRecordsHandler extends ActivityHandler {

    final TradingRecordsActivity activity;

    TradingRecordsHandler(final TradingRecordsActivity activity, final BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        activity.loadingMore = false;
        activity.emptyLayout.setVisibility(View.GONE);

        if (activity.refreshLayout != null) {
            activity.refreshLayout.refreshComplete();
        }

        if (99 != msg.what) {
            TradingRecordsResponse response = (TradingRecordsResponse) msg.obj;
            List<TradingRecordsInfo> tradingRecordsInfos = response.getData();
            // 如果交易记录为空
            if (response.getiTotalDisplayRecords() == 0) {
                activity.emptyImageView.setImageResource(R.drawable.empty_trade_icon);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.emptyTextView.setText(activity.getString(R.string.no_trade_record));
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
            }

            // Stored for TradingRecordsScrollListener, which compares it with the pages already
            // fetched.
            activity.totalCount = response.getiTotalDisplayRecords();

            if (activity.clearOnLoad) {
                activity.records.clear();
                activity.clearOnLoad = false;
            }

            activity.records.addAll(tradingRecordsInfos);
            // The adapter is handed the same list again after each append.
            activity.adapter.setTrades(activity.records);
        } else if (activity.pageIndex > 0) {
            // A failed next page is asked for again on the next scroll.
            activity.pageIndex--;
        }

        activity.filterReady = true;
    }
}
