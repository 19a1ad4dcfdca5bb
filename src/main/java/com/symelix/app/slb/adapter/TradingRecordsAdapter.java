/*
 * Lists trading records under a single header at position 0 that shows held amount, total income
 * and yesterday's income. Position 0 uses type 0 and a ProgressItemHolder. Each later position
 * uses type 1 and a SimpleItemHolder bound from records.get(position - 1). setStatistics and
 * setShowDetail replace state and redraw every row, and the detail flag only shows or hides the
 * header's container. The records list is kept by reference, so the caller must notify after
 * changing it.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ProgressItemHolder;
import com.symelix.app.slb.adapter.holder.SimpleItemHolder;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;

import java.util.List;

/**
 * Trading records list with a statistics header item.
 * 
 */
public class TradingRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<TradingRecordsInfo> records;

    private MyInvestStatisticsInfoResponse.MyInvestStatis statistics;

    // whether the floating detail layer is visible
    private boolean showDetail;

    public TradingRecordsAdapter(Context context, List<TradingRecordsInfo> records) {
        this.context = context;
        this.records = records;
        // Default statistics let the header bind before setStatistics is called. MyInvestStatis is
        // an inner class, so an outer response is built first.
        this.statistics =
            new MyInvestStatisticsInfoResponse().new MyInvestStatis();
    }

    public void setStatistics(MyInvestStatisticsInfoResponse.MyInvestStatis statistics) {
        this.statistics = statistics;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;

        switch (type) {
        case 0:
            view =
                LayoutInflater.from(context).inflate(R.layout.layout_main_home_progress_item,
                    parent, false);

            return new ProgressItemHolder(view);

        default:
            view = 
            LayoutInflater.from(context).inflate(R.layout.layout_main_invest_records_simple_item,
                parent, false);
            
            return new SimpleItemHolder(view);
        }
    }

    /**
     * Sets whether the floating detail layer is visible
     * 
     * @param showDetail
     */
    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String direction, dateString;

        switch (position) {
        case 0:
            ProgressItemHolder progressHolder = (ProgressItemHolder) holder;

            // The header's fields are reused for other data: amountText gets the held amount,
            // titleText total income, subtitleText yesterday's income, and statusText a fixed
            // string resource.
            progressHolder.amountText.setText(FormatUtil.formatMoney(statistics
                .getHoldAmount()));
            
            progressHolder.titleText.setText(FormatUtil.formatMoney(statistics
                .getTotalIncome()));
            
            progressHolder.subtitleText.setText(FormatUtil.formatMoney(statistics
                .getYestIncome()));

            progressHolder.icon.setImageResource(R.drawable.main_home_reward);
            
            progressHolder.statusText.setText(context.getString(R.string.main_home_invest_progress));

            if (showDetail) {
                progressHolder.container.setVisibility(View.VISIBLE);
            } else {
                progressHolder.container.setVisibility(View.GONE);
            }

            break;

        default:
            SimpleItemHolder simpleHolder = (SimpleItemHolder) holder;

            // The row at position p shows records.get(p - 1); position 1 is the first record.
            dateString = FormatUtil.toChineseCurrency(records.get(position - 1).getCreateDate());
            
            simpleHolder.dateText.setText(dateString);
            
            direction = records.get(position - 1).getBankrollFlowDirection();
            
            // The sign must be set before append, because setDirectionSign calls setText and so
            // clears text left from a recycled row.
            setDirectionSign(simpleHolder.amountText, direction);
            
            simpleHolder.amountText.append(FormatUtil.formatMoney(records.get(position - 1)
                .getTradeAmount()));

            simpleHolder.titleText.setText(records.get(position - 1).getTradeType());
            
            String status =StringUtil.getStatusText(records.get(position - 1).getTradeStatus());
           
            // Red when the status text equals either of two fixed strings, gray for anything else.
            if(status.equals("\u5904\u7406\u4e2d") || status.equals("\u8d4e\u56de\u4e2d")){
                simpleHolder.subtitleText.setTextColor(context.getResources().getColor(
                        R.color.theme_red));
            }else{
                simpleHolder.subtitleText.setTextColor(context.getResources().getColor(
                        R.color.divider_gray));
            }
            
            // Visibility follows the raw trade status, not the text getStatusText returned. The
            // text is set afterwards either way.
            if(StringUtil.isEmpty(records.get(position - 1).getTradeStatus())){
                simpleHolder.subtitleText.setVisibility(View.GONE);
            }else{
                simpleHolder.subtitleText.setVisibility(View.VISIBLE);
            }

            simpleHolder.subtitleText.setText(status);
            
            break;
        }
    }

    /**
     * Writes the sign of the amount into the TextView
     * 
     * @param textView
     * @param direction
     */
    private void setDirectionSign(TextView textView, String direction) {
        // Only an exact match with the fixed income string gives "+ "; any other direction gives
        // "- ".
        if (direction.equals("\u6536\u5165")) {
            textView.setText("+ ");
        } else {
            textView.setText("- ");
        }
    }

    @Override
    public int getItemCount() {
        // Same as 1 + records.size(): an empty list shows only the header, and 2 records give 3
        // rows.
        return records.size() >= 1 ? 1 + records.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder and onBindViewHolder, which treat 0 as the header.
        return position == 0 ? 0 : 1;
    }

}
