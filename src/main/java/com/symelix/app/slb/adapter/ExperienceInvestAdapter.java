/*
 * Lists trading records under a single header row at position 0, which shows invest statistics and
 * an action button. Position 0 uses view type 0 and a FullItemHolder. Each later position uses
 * type 1 and a CompactItemHolder bound from records.get(position - 1), so the header pushes each
 * record down by one. setStatistics and setShowDetail replace state and redraw every row. A tap on
 * the header button goes through InvestRecordsClickListener to the InvestActionListener given to
 * the constructor.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.CompactItemHolder;
import com.symelix.app.slb.adapter.holder.FullItemHolder;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;
import com.symelix.app.slb.net.response.MyInvestStatisticsInfoResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Trading records list with an invest statistics header and action button.
 * 
 */
public class ExperienceInvestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<TradingRecordsInfo> records;

    /**
     * Starts as a freshly built MyInvestStatis so the header can bind before setStatistics is
     * called. The header reads its amounts directly, including a compareTo on getExceptAmount.
     */
    private MyInvestStatisticsInfoResponse.MyInvestStatis statistics;

    // whether the floating detail layer is visible
    private boolean showDetail;
    
    /**
     * Package-private so InvestRecordsClickListener can reach it when the header button is tapped.
     */
    InvestActionListener listener;

    public ExperienceInvestAdapter(Context context, InvestActionListener listener,List<TradingRecordsInfo> records) {
        this.context = context;
        this.records = records;
        this.statistics =
            new MyInvestStatisticsInfoResponse().new MyInvestStatis();
        
        this.listener = listener;
    }

    public void setStatistics(MyInvestStatisticsInfoResponse.MyInvestStatis statistics) {
        this.statistics = statistics;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;

        // Type values come from getItemViewType: 0 for the header only, 1 for every record row.
        switch (type) {
        case 0:
            view =
                LayoutInflater.from(context).inflate(R.layout.layout_main_home_full_item, parent,
                    false);

            return new FullItemHolder(view);

        default:
            view =
                LayoutInflater.from(context).inflate(R.layout.layout_main_invest_records_simple_item,
                    parent, false);

            return new CompactItemHolder(view);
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
            FullItemHolder fullHolder = (FullItemHolder) holder;

            fullHolder.holdAmountView.setText(FormatUtil.formatMoney(statistics.getHoldAmount()));

            fullHolder.exceptAmountView.setText(FormatUtil.formatMoney(statistics.getExceptAmount()));

            fullHolder.totalIncomeView.setText(FormatUtil.formatMoney(statistics.getTotalIncome()));

            fullHolder.iconView.setImageResource(R.drawable.main_home_reward);

            fullHolder.holdAmountView.setTextColor(context.getResources().getColor(
                R.color.theme_red));

            fullHolder.exceptAmountView.setTextColor(context.getResources().getColor(
                R.color.theme_red));

            fullHolder.totalIncomeView.setTextColor(context.getResources().getColor(
                R.color.theme_red));

            fullHolder.titleView.setText(context.getString(R.string.main_home_invest_progress));

            fullHolder.investRow.setVisibility(View.VISIBLE);

            // A positive expected amount shows the invest row and enables the button. Zero or less
            // hides the row and disables the button; for example, 0.00 gives compareTo 0, so the
            // row becomes GONE.
            if (statistics.getExceptAmount().compareTo(BigDecimal.ZERO) > 0) {
                fullHolder.investRow.setVisibility(View.VISIBLE);

                fullHolder.investButton.setEnabled(true);

            } else {
                fullHolder.investRow.setVisibility(View.GONE);

                fullHolder.investButton.setEnabled(false);
            }

            if (showDetail) {
                fullHolder.detailView.setVisibility(View.VISIBLE);
            } else {
                fullHolder.detailView.setVisibility(View.GONE);
            }
            
            // A new listener is attached on each bind and replaces any earlier one on a recycled
            // button.
            fullHolder.investButton.setOnClickListener(new InvestRecordsClickListener(this));

            break;

        default:

            CompactItemHolder compactHolder = (CompactItemHolder) holder;

            // Record rows are offset by one: position 1 shows records.get(0), and position 3 shows
            // records.get(2).
            dateString = FormatUtil.toChineseCurrency(records.get(position - 1).getCreateDate());

            compactHolder.dateText.setText(dateString);

            direction = records.get(position - 1).getBankrollFlowDirection();

            // setDirectionSign must run before append because it calls setText, which clears text
            // left from an earlier binding. The row then reads the sign followed by the formatted
            // trade amount.
            setDirectionSign(compactHolder.amountText, direction);

            compactHolder.amountText.append(FormatUtil.formatMoney(records.get(position - 1)
                .getTradeAmount()));

            compactHolder.titleText.setText(records.get(position - 1).getTradeType());

            compactHolder.icon.setImageResource(R.drawable.main_home_except_reward);
            
            String status =StringUtil.getStatusText(records.get(position - 1).getTradeStatus());

            compactHolder.subtitleText.setText(status);
            
            // Red when the status text equals either of two fixed strings, gray otherwise.
            if(status.equals("\u5904\u7406\u4e2d") || status.equals("\u8d4e\u56de\u4e2d")){
                compactHolder.subtitleText.setTextColor(context.getResources().getColor(
                        R.color.theme_red));
            }else{
                compactHolder.subtitleText.setTextColor(context.getResources().getColor(
                        R.color.divider_gray));
            }
            
            // Visibility follows the raw trade status, not the text getStatusText returned.
            if(StringUtil.isEmpty(records.get(position - 1).getTradeStatus())){
                compactHolder.subtitleText.setVisibility(View.GONE);
            }else{
                compactHolder.subtitleText.setVisibility(View.VISIBLE);
            }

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
        // Only an exact match with the fixed income string gives "+ "; every other direction gives
        // "- ".
        if (direction.equals("\u6536\u5165")) {
            textView.setText("+ ");
        } else {
            textView.setText("- ");
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the record count: 0 records give 1 (header only), and 3 records
        // give 4.
        return records.size() >= 1 ? 1 + records.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder and onBindViewHolder, which both treat 0 as the
        // header.
        return position == 0 ? 0 : 1;
    }
    
}
