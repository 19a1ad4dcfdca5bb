/*
 * Lists trading records with their type, amount and date, and can make rows open a detail screen.
 * Both flags are read on every bind, so set them before rows are bound, or follow the change with
 * a notify call. Each row with details enabled gets a TradingRecordDetailListener that reads this
 * adapter's context and records at click time.
 */
package com.symelix.app.slb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symelix.app.slb.R;
import com.symelix.app.slb.adapter.holder.ImageHolder;
import com.symelix.app.slb.entity.TradingRecordsInfo;
import com.symelix.app.slb.libs.util.FormatUtil;
import com.symelix.app.slb.libs.util.StringUtil;

import java.util.List;

public class TradingRecordsAdapter3 extends RecyclerView.Adapter
{
    Context context;
    List<TradingRecordsInfo> records;
    private boolean showDetailButton;
    /**
     * When false, the default, each date goes through FormatUtil.formatDate. When true, the text
     * is shown as received.
     */
    private boolean useRawDate;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindRecord((ImageHolder)holder, position);
    }

    public TradingRecordsAdapter3(Context context, List<TradingRecordsInfo> records)
    {
        this.context = context;
        this.records = records;
    }

    public void setUseRawDate(boolean useRawDate)
    {
        this.useRawDate = useRawDate;
    }

    public void setShowDetailButton(boolean showDetailButton)
    {
        this.showDetailButton = showDetailButton;
    }

    @Override
    public int getItemCount()
    {
        return this.records.size();
    }

    public void bindRecord(ImageHolder holder, int position)
    {
        holder.titleText.setText(StringUtil.toText(records.get(position).getTradeType()));
        // The amount is scaled to two decimals before formatAmount runs, so 1234.5 enters it as
        // 1234.50.
        holder.subtitleText.setText(FormatUtil.formatAmount(FormatUtil.scaleToTwoDecimals(records.get(position).getTradeAmount()).toString()));
        String date = StringUtil.toText(records.get(position).getTradeDate());
        if (!this.useRawDate){
        	date = FormatUtil.formatDate(String.valueOf(date));
        }
        holder.dateText.setText(date);
        // Records of the one excluded trade type never open details, even with the button enabled.
        // When the flag is on, a null trade type throws here.
        if ((this.showDetailButton) && (!records.get(position).getTradeType().equals("U优宝奖励收益"))){
        	holder.icon.setVisibility(View.VISIBLE);
        	holder.container.setOnClickListener(new TradingRecordDetailListener(this, position));
        } else{
        	// A recycled holder may still carry an old click listener, so it is cleared here.
        	holder.icon.setVisibility(View.GONE);
        	holder.container.setOnClickListener(null);
        }
    }

    public ImageHolder createHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_trading_records_list_item, parent, false);
        return new ImageHolder(view);
    }
}
