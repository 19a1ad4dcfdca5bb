/*
 * Handles a tap on one item of the trade-type dropdown. It un-highlights the previous item and
 * closes the popup; unless a filtered load is still pending, it also resets paging and reloads the
 * list with the chosen type.
 */
package com.symelix.app.slb.ui.account.record;

import android.view.View;
import android.widget.TextView;

import com.symelix.app.slb.R;

class FilterItemClickListener implements View.OnClickListener {

    final TradingRecordsActivity activity;

    FilterItemClickListener(final TradingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedFilterView.setTextColor(activity.getResources().getColor(R.color.divider));

        TextView filterView = (TextView) v;
        String filter = filterView.getText().toString();

        activity.dropdownPopup.dismiss();
        activity.mTextViewRight.setText(activity.getString(R.string.filter));

        // filterReady is cleared below and set again only by TradingRecordsHandler, so taps made
        // before that reply arrives only close the popup.
        if (activity.filterReady) {
            activity.pageIndex = 0;
            activity.totalCount = 0;
            activity.records.clear();
            activity.adapter.setTrades(activity.records);

            // "全部" maps to an empty filter and the default title; any other item text becomes both
            // the filter and the title prefix.
            if (filter.equals("全部")) {
                activity.tradeTypeFilter = "";
                activity.setTitle(R.string.ui_account_trading_records_title);
            } else {
                activity.tradeTypeFilter = filter;
                activity.setTitle(filter + "流水");
            }

            activity.loadRecords(true);
            activity.filterReady = false;
            activity.selectedFilterView = filterView;
            activity.selectedFilterId = v.getId();
        }
    }
}
